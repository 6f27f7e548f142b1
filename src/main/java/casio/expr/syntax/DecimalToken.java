/*
 * Token of type NONE with the fixed symbol DECIMAL_SYMBOL, leading space included. Tokens.create
 * restores it only when the saved symbol equals that exact string.
 */
package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

public class DecimalToken extends Token implements TokenMarker {

    static final String DECIMAL_SYMBOL = " ►Dec";

    public System system;

    DecimalToken(Attributes attributes) {
        super(attributes);
    }

    DecimalToken() {
        super(DECIMAL_SYMBOL, TokenType.NONE);
    }

    public Thread getThread() {
        return null;
    }

    protected Boolean getBooleanValue() {
        return null;
    }

    private IndexOutOfBoundsException getIndexError() {
        return null;
    }

}
