/*
 * Token of type NONE with the fixed symbol FRACTION_SYMBOL. Tokens.create restores it only when
 * the saved symbol equals that exact string.
 */
package casio.expr.syntax;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.FileWriter;

public class FractionToken extends Token implements TokenMarker {

    /**
     * The leading space is part of both the value and the match in Tokens.create, so trimming it
     * would stop saved tokens from being restored as FractionToken.
     */
    static final String FRACTION_SYMBOL = " ►Frac";

    public Runnable runnable;

    public IllegalAccessError illegalAccess;

    /**
     * 创建新的实例
     * 
     * @param attributes
     *            attributes
     */
    FractionToken(Attributes attributes) {
        super(attributes);
    }

    FractionToken() {
        super(FRACTION_SYMBOL, TokenType.NONE);
    }

    public ClassCircularityError getClassCircularity() {
        return null;
    }

    private String getSymbolText() {
        return null;
    }

    private FileWriter fileWriter;

    protected ThreadLocal getThreadLocal() {
        return null;
    }

}
