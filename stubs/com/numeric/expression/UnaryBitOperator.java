package com.numeric.expression;

import java.math.BigDecimal;

import casio.evaluator.BitWidth;

/**
 * Stand-in for the bit-width expression library (com.numeric.expression, not served): a prefix
 * operator computed at the expression's word size.
 */
public abstract class UnaryBitOperator extends BitOperator {
    protected UnaryBitOperator(String symbol, int precedence, boolean leftAssociative) {
        super(symbol, precedence, leftAssociative);
    }

    public abstract BigDecimal apply(BigDecimal value, BitWidth width);
}
