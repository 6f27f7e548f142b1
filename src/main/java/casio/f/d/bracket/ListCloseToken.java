/*
 * Closing list bracket, "}" by default or a given label, whose toString is always ")".
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class ListCloseToken extends Bracket {

    /**
     * Unlike the no-argument form, this constructor does not call setCanDelete(false).
     */
    ListCloseToken(String s) {
        super(s, TokenType.B_LIST_CLOSE);
    }

    ListCloseToken() {
        super("}", TokenType.B_LIST_CLOSE);

        setCanDelete(false);
    }

    ListCloseToken(Attributes in) {
        super(in);
    }

    @Override
    public String toString() {
        return ")";
    }
}
