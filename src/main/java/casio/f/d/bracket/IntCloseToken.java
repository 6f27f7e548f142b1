/*
 * Closing bracket for an integral, which can show "]" or stay hidden; showSymbol is saved to and
 * restored from Attributes, so the choice survives a round trip.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.engine.format.DebugFlags;
import casio.matrix.array.Attributes;

class IntCloseToken extends Bracket {

    private boolean showSymbol;

    IntCloseToken(Attributes in) {
        super(in);
        this.showSymbol = in.getFlag("showSymbol");

    }

    IntCloseToken(boolean showSymbol) {
        super(showSymbol ? "]" : "", TokenType.B_INT_CLOSE);
        this.showSymbol = showSymbol;
        setCanDelete(false);
        setCanPutCursorBefore(false);
    }

    @Override
    public String getSymbol() {
        // The debug flag forces "]" even when showSymbol is false.
        if (DebugFlags.showHiddenBrackets)
            return "]";
        else if (showSymbol)
            return "]";

        return super.getSymbol();
    }

    @Override
    public void saveTo(Attributes out) {
        super.saveTo(out);
        out.put("showSymbol", this.showSymbol);

    }

}
