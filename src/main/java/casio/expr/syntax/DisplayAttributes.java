/*
 * Contract for a token's symbol, its delete, cursor and error flags, and its rules for accepting
 * neighbouring tokens. Token and DisplayAttrs both implement it.
 */
package casio.expr.syntax;

public interface DisplayAttributes {

    String getSymbol();

    boolean isErrorToken();

    boolean isCanDelete();

    boolean isCanPutCursorAfter();

    void setCanDelete(boolean canDelete);

    boolean acceptsBefore(Token token);

    void setCanPutCursorAfter(boolean canPutCursorAfter);

    boolean acceptsAfter(Token token);

    void setCanPutCursorBefore(boolean canPutCursorBefore);

    void setErrorToken(boolean errorToken);

    boolean isCanPutCursorBefore();

}
