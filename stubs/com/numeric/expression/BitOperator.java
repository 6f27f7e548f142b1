package com.numeric.expression;

/**
 * Stand-in for the bit-width expression library (com.numeric.expression, not served): an operator
 * that BitExpression parses by its symbol, with its precedence and associativity.
 */
public abstract class BitOperator {
    final String symbol;
    final int precedence;
    final boolean leftAssociative;

    protected BitOperator(String symbol, int precedence, boolean leftAssociative) {
        this.symbol = symbol;
        this.precedence = precedence;
        this.leftAssociative = leftAssociative;
    }
}
