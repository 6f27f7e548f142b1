/*
 * A thin wrapper that hands the text to FormulaUtils.parse and returns its row unchanged.
 */
package com.expression.parser;

import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;

/**
 * Reads a plain-text expression, such as "2*sin(x)+1", into the token row the displays show.
 */
public class ExpressionParser {

    public Row parse(String expression) {
        return FormulaUtils.parse(expression);
    }
}
