/*
 * Token with symbol ":" and type NONE. Tokens.create recognises it only by that symbol, so a saved
 * colon token is restored as ColonToken only while its symbol is still exactly ":".
 */
package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.UnsupportedEncodingException;

public class ColonToken extends Token {

    public StringBuilder builder;

    private IllegalAccessError illegalAccess;

    private NegativeArraySizeException negativeArraySize;

    /**
     * colon token
     * 
     * @param attributes
     */
    ColonToken(Attributes attributes) {
        super(attributes);
    }

    ColonToken() {
        super(":", TokenType.NONE);
    }

    protected UnsupportedEncodingException unsupportedEncoding;

    public String getSymbolText() {
        return null;
    }

}
