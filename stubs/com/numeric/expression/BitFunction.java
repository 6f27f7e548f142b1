package com.numeric.expression;

import java.math.BigDecimal;
import java.util.List;

import casio.evaluator.BitWidth;

/**
 * Stand-in for the bit-width expression library (com.numeric.expression, not served): a named
 * function of a fixed number of arguments, computed at the expression's word size.
 */
public abstract class BitFunction {
    final String name;
    final int paramCount;

    protected BitFunction(String name, int paramCount, boolean booleanResult) {
        this.name = name;
        this.paramCount = paramCount;
    }

    public abstract BigDecimal apply(List params, BitWidth width);
}
