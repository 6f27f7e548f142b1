/*
 * Closing superscript bracket with an empty symbol, undeletable when newly built; getSymbol shows
 * "]" only while the hidden-bracket debug flag is on.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.engine.format.DebugFlags;
import casio.matrix.array.Attributes;

class SuperscriptCloseToken extends Bracket {


    SuperscriptCloseToken( ) {
        super("", TokenType.B_SUPERSCRIPT_CLOSE);
        setCanDelete(false);
    }

    SuperscriptCloseToken(Attributes in) {
        super(in);
    }

    @Override
    public String getSymbol() {
        if (DebugFlags.showHiddenBrackets)
            return "]";
        return super.getSymbol();
    }


}
