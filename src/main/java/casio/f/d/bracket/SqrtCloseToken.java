/*
 * Closing square-root bracket with an empty symbol; a newly built one cannot be deleted.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class SqrtCloseToken extends Bracket {

    SqrtCloseToken( ) {
        super("", TokenType.B_SQRT_CLOSE);

        setCanDelete(false);
    }

    SqrtCloseToken(Attributes in) {
        super(in);
    }
}
