/*
 * SimpleItem variant that carries an evaluator and the expression text; its viewType of 2 makes
 * the adapter inflate the calculate layout and evaluate the expression when the row is bound.
 */
package com.soltavik.calc.casio.premium.model;

import core.engine.evaluator.Evaluator;

public class CalculateItem extends SimpleItem {
    public final Evaluator engine;
    public final String expression;

    public CalculateItem(String title, Evaluator engine, String expression) {
        super(title);
        this.engine = engine;
        this.expression = expression;
        viewType = 2;
    }
}
