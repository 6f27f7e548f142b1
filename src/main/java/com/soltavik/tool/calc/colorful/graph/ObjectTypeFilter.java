/*
 * Matches any axis item (AxisBase); applySettings uses it to remove old axes before appending the
 * new one.
 */
package com.soltavik.tool.calc.colorful.graph;

import casio.function.GraphItem;
import casio.k.graph.axis.AxisBase;

import com.soltavik.functional.ObjectPredicate;

class ObjectTypeFilter implements ObjectPredicate<GraphItem> {
    final GraphViewImpl outer;

    ObjectTypeFilter(GraphViewImpl graphViewImpl) {
        this.outer = graphViewImpl;
    }

    @Override
    public boolean test(GraphItem graphItem) {
        return graphItem instanceof AxisBase;
    }
}
