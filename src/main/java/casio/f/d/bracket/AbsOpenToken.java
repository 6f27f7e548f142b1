/*
 * Opening absolute-value bracket with an empty symbol; the cursor may sit after it but not before
 * it.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class AbsOpenToken extends Bracket {


    AbsOpenToken() {
        super("", TokenType.B_ABS_OPEN);

        setCanPutCursorAfter(true);
        setCanPutCursorBefore(false);
    }

    AbsOpenToken(Attributes in) {
        super(in);
    }

}
