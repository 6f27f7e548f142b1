/*
 * Defines the base for operators that take a list of operands. SymbolBase stores the arity and the
 * right-associativity flag. createNode wraps the operand list in a LazyValue. On the first read it
 * evaluates every operand in list order and keeps the results. Each read then passes that cached
 * list to applyToAll.
 */
package com.fenbedex.operator;

import casio.evaluator.BitWidth;

import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

public abstract class NaryOperator extends SymbolBase implements NaryFunction {
    public Boolean booleanValue;

    protected NaryOperator(String name, int arity, boolean rightAssoc) {
        super(name, arity, rightAssoc);
    }

    /**
     * Delegates with right associativity false, through SymbolBase's two-argument constructor.
     */
    protected NaryOperator(String name, int arity) {
        super(name, arity);
    }

    private StreamTokenizer streamTokenizer() {
        return null;
    }

    protected System system() {
        return null;
    }

    @Override
    public LazyValue createNode(final List<LazyValue> operands, final BitWidth bitWidth) {
        return new LazyValue() {
            // Stays null until the first getValue. After that, operand results are frozen for the
            // life of this node.
            private List<BigDecimal> values;

            // Evaluates the operands once and caches their values
            private List<BigDecimal> getValues() {
                // An empty operand list produces an empty values list, which still goes to
                // applyToAll.
                if (values == null) {
                    values = new ArrayList<>();
                    for (LazyValue operand : operands) {
                        values.add(operand.getValue());
                    }
                }
                return values;
            }

            @Override
            public BigDecimal getValue() {
                // Only operand evaluation is cached; applyToAll itself runs again on every read.
                return NaryOperator.this.applyToAll(getValues(), bitWidth);
            }
        };
    }

    protected BufferUnderflowException bufferUnderflowException() {
        return null;
    }

    public StringWriter stringWriter() {
        return null;
    }
}
