/*
 * Opening term bracket that is undeletable and allows no cursor before it when built from a flag;
 * showSymbol is saved to and restored from Attributes.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.engine.format.DebugFlags;
import casio.matrix.array.Attributes;

class TermOpenToken extends Bracket {

    private boolean showSymbol;

    TermOpenToken(Attributes in) {
        super(in);
        this.showSymbol = in.getFlag("showSymbol");
    }

    TermOpenToken(boolean showSymbol) {
        super(showSymbol ? "(" : "", TokenType.B_TERM_OPEN);
        this.showSymbol = showSymbol;
        setCanDelete(false);
        setCanPutCursorBefore(false);
    }


    @Override
    public String getSymbol() {
        // This returns "[" when showSymbol or showTermBrackets is set, so the "(" stored by the
        // constructor is never what it shows.
        if (showSymbol || DebugFlags.showTermBrackets)
            return "[";
        return super.getSymbol();
    }

    @Override
    public void saveTo(Attributes out) {
        super.saveTo(out);
        out.put("showSymbol", showSymbol);
    }

}
