package com.fenbedex.operator;

import casio.evaluator.BitWidth;

import java.io.File;
import java.math.BigDecimal;

/**
 * Unary operator that reuses the two-operand interface. The second operand must always be null.
 */
public abstract class UnaryOperator extends BinaryOperator {
    protected System system;
    protected File file;

    /**
     * This constructor never sets extended, so unary operators always report false for it.
     */
    UnaryOperator(String name, int p, boolean associative) {
        super(name, p, associative);
    }

    private ClassCastException classCastException() {
        return null;
    }

    /**
     * This method should return the result of the operator when applied to the
     * given values.
     *
     * @param v1:    operand to apply the operator to
     * @param width: bit width used for the calculation
     * @return the calculated result
     * @throws EvaluationException if a problem occurred
     */
    public abstract BigDecimal evaluate(BigDecimal v1,
                                                         BitWidth width);

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal apply(BigDecimal v1, BigDecimal v2,
                                         BitWidth width) {
        // A second value is rejected rather than ignored, so a caller that passes two operands
        // fails immediately.
        if (v2 != null) {
            throw new EvaluationException(
                    "Did not expect a second parameter for unary operator");
        }
        return evaluate(v1, width);
    }

    @Override
    public LazyValue createNode(final LazyValue uniqueVal,
                                          final LazyValue val, final BitWidth width) {
        // Checked when the node is built, so misuse fails before any operand is evaluated.
        if (val != null) {
            throw new EvaluationException(
                    "Did not expect a second parameter for unary operator");
        }
        return new LazyValue() {
            @Override
            public BigDecimal getValue() {
                // The operand is evaluated again on each getValue call.
                return evaluate(uniqueVal.getValue(), width);
            }

        };
    }

    protected SecurityException securityException() {
        return null;
    }

    public ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException() {
        return null;
    }
}
