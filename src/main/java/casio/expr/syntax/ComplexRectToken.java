/*
 * Token of type NONE whose symbol is either of two fixed marker strings or any text passed to the
 * String constructor, which Tokens.createComplexRect uses. Tokens.create restores this class by
 * matching the saved symbol against both constants.
 */
package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.math.MathContext;

/**
 * complex rect token
 * 
 */
public class ComplexRectToken extends Token implements TokenMarker {
    /** complex rect token */
    static final String COMPLEX_SYMBOL = " ►a+bi";

    /**
     * Both this and COMPLEX_SYMBOL are case labels in Tokens.create, and the leading space in
     * COMPLEX_SYMBOL is part of the match. Changing either value stops tokens saved with the old
     * text from being restored as this class.
     */
    public static final String RECT_SYMBOL = "►Rect";

    /**
     * complex rect token
     * 
     * @param attributes
     */
    ComplexRectToken(Attributes attributes) {
        super(attributes);
    }

    /**
     * complex rect token
     * 
     * @param symbol
     */
    ComplexRectToken(final String symbol) {
        super(symbol, TokenType.NONE);
    }

    ComplexRectToken() {
        super(COMPLEX_SYMBOL, TokenType.NONE);
    }

    public MathContext getMathContext() {
        return null;
    }

    public Exception getError() {
        return null;
    }

    private StackTraceElement stackTrace;

}
