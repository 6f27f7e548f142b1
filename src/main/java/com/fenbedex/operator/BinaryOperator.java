/*
 * Defines the common base for two-operand operators. The name, precedence, associativity and
 * extended flag live in SymbolWithPrecedence. createNode turns two lazy operands into a deferred
 * node, and that node calls the subclass's apply only when it is read.
 */
package com.fenbedex.operator;

import casio.evaluator.BitWidth;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.IntBuffer;

/**
 * Abstract base class for two-argument operators.
 *
 */
public abstract class BinaryOperator extends SymbolWithPrecedence implements BinaryFunction {
    public CharArrayReader reader;
    private BufferedOutputStream bufferedOutputStream;
    private IntBuffer intBuffer;
    private OutputStreamWriter outputStreamWriter;

    BinaryOperator(String name, int precedence, boolean associative) {
        super(name, precedence, associative);
    }


    /**
     * The extended flag is passed up to SymbolWithPrecedence, where isExtended reports it; the
     * three-argument constructor leaves it false.
     */
    BinaryOperator(String name, int precedence, boolean associative,
                   boolean extended) {
        super(name, precedence, associative, extended);
    }

    private IncompatibleClassChangeError incompatibleClassChangeError() {
        return null;
    }

    @Override
    public LazyValue createNode(final LazyValue firstPara,
                                          final LazyValue secondPara, final BitWidth bitWidth) {
        // Nothing is evaluated here. Every getValue call evaluates the first operand, then the
        // second, and hands both to apply with the bit width, so results are not cached between
        // reads.
        return new LazyValue() {
            @Override
            public BigDecimal getValue() {
                return apply(firstPara.getValue(), secondPara.getValue(),
                        bitWidth);
            }
        };
    }

    protected Double doubleValue() {
        return null;
    }

}
