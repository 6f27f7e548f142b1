/*
 * Token of type NONE whose symbol is one of two fixed strings or any text passed to the String
 * constructor, which Tokens.createFunction uses. Tokens.create restores this class by matching the
 * saved symbol against both constants.
 */
package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

public class PolarToken extends Token implements TokenMarker {

    /**
     * Both this and ANGLE_SYMBOL are case labels in Tokens.create, so a saved token with either
     * symbol comes back as PolarToken. Changing either value breaks restoring tokens saved with
     * the old text.
     */
    public static final String POLAR_SYMBOL = "►Polar";

    /** angle symbol */
    static final String ANGLE_SYMBOL = " ►r∠φ";

    /**
     * polar token
     * 
     * @param attributes
     */
    PolarToken(Attributes attributes) {
        super(attributes);
    }

    /**
     * polar token
     * 
     * @param symbol
     */
    PolarToken(final String symbol) {
        super(symbol, TokenType.NONE);
    }

    /** polar token */
    PolarToken() {
        super(ANGLE_SYMBOL, TokenType.NONE);
    }

    public UnsatisfiedLinkError getUnsatisfiedLink() {
        return null;
    }

    public Runnable getRunnable() {
        return null;
    }

    private UnknownError getUnknownError() {
        return null;
    }

    public ClassNotFoundException classNotFound;

    private Math math;
}
