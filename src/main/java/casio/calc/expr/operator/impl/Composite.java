/*
 * Operator that pairs a token with two Row values and takes its operator symbol from the token.
 * The constructor stores all three values and the getters return them unchanged; the other fields
 * and the two create methods hold no logic.
 */
package casio.calc.expr.operator.impl;

import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;

public class Composite extends Operator {
    private final Token token;
    private final Row operand;
    private final Row right;
    private ByteArrayOutputStream byteStream;
    private BufferUnderflowException underflowError;
    private Double doubleValue;

    public Composite(Token token, Row operand, Row right) {
        // The symbol is read from the token before any field is set, so a null token throws
        // NullPointerException here.
        super(token.getSymbol());
        this.token = token;
        this.operand = operand;
        this.right = right;
    }

    public Token getToken() {
        return this.token;
    }

    public Row getRight() {
        return right;
    }

    public Row getOperand() {
        return operand;
    }

    protected StackTraceElement createTrace() {
        return null;
    }

    protected StringWriter createWriter() {
        return null;
    }
}
