/*
 * Matches FunctionRoot items with no second function, the single-curve roots that setDerivedCurves
 * removes when switched off.
 */
package com.soltavik.tool.calc.colorful.graph;

import casio.function.FunctionRoot;
import casio.function.GraphItem;

import com.soltavik.functional.ObjectPredicate;

class UnboundObjectFilter implements ObjectPredicate<GraphItem> {
    final GraphViewImpl outer;

    UnboundObjectFilter(GraphViewImpl graphViewImpl) {
        this.outer = graphViewImpl;
    }

    @Override
    public boolean test(GraphItem graphItem) {
        return (graphItem instanceof FunctionRoot) && ((FunctionRoot) graphItem).getOtherFunction() == null;
    }
}
