package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class FractionOpenToken extends Bracket {

    /**
     * Hidden opening bracket of a fraction; it can't be deleted, and the cursor can't sit right
     * after it.
     */
    FractionOpenToken() {
        super("", TokenType.B_FRACTION_OPEN);

        setCanDelete(false);    //you can't delete the fraction open bracket dammit.
        setCanPutCursorAfter(false);    //and you can't move the cursor between the open bracket and
                                        // the close bracket dammit
    }

    FractionOpenToken(Attributes in) {
        super(in);
    }

}
