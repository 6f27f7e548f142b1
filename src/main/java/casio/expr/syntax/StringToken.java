/*
 * Token of type STRING built from a single character or from any character sequence, and isString
 * reports true. toString can wrap the symbol in double quotes, and because Token.getDisplayText
 * calls toString, this also changes the display text.
 */
package casio.expr.syntax;

import casio.engine.format.DebugFlags;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.StringReader;
import java.nio.LongBuffer;

/**
 * string token
 * 
 */
public class StringToken extends Token {

    /**
     * Create string token
     */
    public StringToken(char symbol) {
        super(Character.toString(symbol), TokenType.STRING);
    }

    /**
     * Create string token
     *
     * @param attributes
     */
    public StringToken(Attributes attributes) {
        super(attributes);
    }

    /**
     * Create string token
     */
    public StringToken(CharSequence sequence) {
        // sequence.toString() stores a fixed String as the symbol, so later changes to a mutable
        // sequence do not affect the token. A null sequence throws NullPointerException.
        super(sequence.toString(), TokenType.STRING);
    }

    private Number getNumberValue() {
        return null;
    }

    @Override
    public boolean isString() {
        return true;
    }

    protected LongBuffer getBuffer() {
        return null;
    }

    protected InternalError getError() {
        return null;
    }

    protected StringReader getReader() {
        return null;
    }

    @Override
    public String toString() {
        // Example: with DebugFlags.quoteStrings set, the symbol ab becomes "ab" in toString and
        // getDisplayText, while getSymbol still returns ab unquoted.
        if (DebugFlags.quoteStrings) {
            return "\"" + super.toString() + "\"";
        }
        return super.toString();
    }
}
