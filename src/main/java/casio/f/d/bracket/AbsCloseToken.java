/*
 * Closing absolute-value bracket; a newly built one has an empty symbol and cannot be deleted.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class AbsCloseToken extends Bracket {


    AbsCloseToken() {
        super("", TokenType.B_ABS_CLOSE);

        setCanDelete(false);
    }

    AbsCloseToken(Attributes in) {
        super(in);
    }

}
