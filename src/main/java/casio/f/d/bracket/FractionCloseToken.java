package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class FractionCloseToken extends Bracket {


    /**
     * Hidden closing bracket of a fraction; the cursor can't go before it and it can't be deleted.
     */
    FractionCloseToken() {
        super("", TokenType.B_FRACTION_CLOSE);

        setCanPutCursorBefore(false);
        setCanDelete(false);    //you can't delete the fraction close bracket dammit.
    }

    FractionCloseToken(Attributes in) {
        super(in);
    }

}
