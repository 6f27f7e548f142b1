/*
 * Opening bracket for an integral whose "[" shows only when showSymbol or a debug flag is set; the
 * cursor can sit neither before nor after a newly built one.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.engine.format.DebugFlags;
import casio.matrix.array.Attributes;

class IntOpenToken extends Bracket {


    /**
     * Indicates whether the bracket symbol is shown.
     */
    private boolean showSymbol;



    IntOpenToken(Attributes in) {
        super(in);
        this.showSymbol = in.getFlag("showSymbol");
    }

    IntOpenToken(boolean showSymbol) {
        super(showSymbol ? "[" : "", TokenType.B_INT_OPEN);
        this.showSymbol = showSymbol;
        setCanPutCursorBefore(false);
        setCanPutCursorAfter(false);

    }

    @Override
    public String getSymbol() {
        if (DebugFlags.showHiddenBrackets)
            return "[";
        else if (showSymbol)
            return "[";

        return super.getSymbol();
    }

    @Override
    public void saveTo(Attributes out) {
        super.saveTo(out);
        // This uses the same key the Attributes constructor reads, so a restored token keeps its
        // symbol choice.
        out.put("showSymbol", this.showSymbol);
    }

}
