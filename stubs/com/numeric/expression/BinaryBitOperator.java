package com.numeric.expression;

import java.math.BigDecimal;

import casio.evaluator.BitWidth;

/**
 * Stand-in for the bit-width expression library (com.numeric.expression, not served): an infix
 * operator computed at the expression's word size.
 */
public abstract class BinaryBitOperator extends BitOperator {
    protected BinaryBitOperator(String symbol, int precedence, boolean leftAssociative) {
        super(symbol, precedence, leftAssociative);
    }

    public abstract BigDecimal apply(BigDecimal left, BigDecimal right, BitWidth width);
}
