/*
 * Matches graph items that are FunctionRoot instances with a non-null second function;
 * GraphViewImpl passes it to CollectionUtils.removeMatching when paired intersections are switched
 * off.
 */
package com.soltavik.tool.calc.colorful.graph;

import casio.function.FunctionRoot;
import casio.function.GraphItem;

import com.soltavik.functional.ObjectPredicate;

class BoundObjectFilter implements ObjectPredicate<GraphItem> {
    final GraphViewImpl outer;

    BoundObjectFilter(GraphViewImpl graphViewImpl) {
        this.outer = graphViewImpl;
    }

    @Override
    public boolean test(GraphItem graphItem) {
        return (graphItem instanceof FunctionRoot) && ((FunctionRoot) graphItem).getOtherFunction() != null;
    }
}
