/*
 * Opening square-root bracket with an empty symbol; the cursor cannot sit just before it.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class SqrtOpenToken extends Bracket {

    SqrtOpenToken( ) {
        super("", TokenType.B_SQRT_OPEN);
        setCanPutCursorBefore(false);
    }

    SqrtOpenToken(Attributes in) {
        super(in);
    }
}
