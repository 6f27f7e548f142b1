/*
 * Opening list bracket, "{" by default or a given label; toString always gives "(" whatever the
 * symbol.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class ListOpenToken extends Bracket   {


    ListOpenToken(String labelled) {
        super(labelled, TokenType.B_LIST_OPEN);
    }

    ListOpenToken() {
        super("{", TokenType.B_LIST_OPEN);
    }

    ListOpenToken(Attributes in) {
        super(in);
    }

    @Override
    public String toString() {
        return "(";
    }
}
