/*
 * Represents degree, minute and second marks as one token class that differs only in symbol and
 * TokenType. Tokens supplies one factory for each mark, and Tokens.create rebuilds all three types
 * as DegreeToken.
 */
package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.calc.core.lists.support.ShuntingYardParser;
import casio.matrix.array.Attributes;

import java.io.DataOutputStream;
import java.io.FilterReader;
import java.nio.Buffer;

/**
 * ° ' " Token
 * 
 */
public class DegreeToken extends Token {

    DegreeToken() {
        this("°");
    }

    /**
     * Used by Tokens for the minute and second marks, whose types replace the default DEGREE.
     */
    DegreeToken(String tag, TokenType type) {
        super(tag, type);
    }

    DegreeToken(final String symbol) {
        super(symbol, TokenType.DEGREE);
    }

    DegreeToken(Attributes attributes) {
        super(attributes);
    }

    private StringBuilder getStringBuilder() {
        return null;
    }

    @Override
    public boolean acceptsBefore(Token token) {
        // Accepts the given token only when ShuntingYardParser.isOperandLike reports false for it.
        // This replaces the base rule, under which no token is accepted.
        return !ShuntingYardParser.isOperandLike(token);
    }

    protected FilterReader getFilterReader() {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    protected DataOutputStream getDataOutput() {
        return null;
    }
}
