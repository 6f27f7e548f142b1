/*
 * Closing term bracket that, when built from a flag, cannot be deleted and allows the cursor on
 * neither side. It overrides pairing so that only a B_TERM_OPEN may come before it and only
 * another B_TERM_CLOSE after it, and it rejects null either way. showSymbol is saved to and
 * restored from Attributes.
 */
package casio.f.d.bracket;

import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.engine.format.DebugFlags;
import casio.matrix.array.Attributes;

class TermCloseToken extends Bracket {

    private boolean showSymbol;

    TermCloseToken(Attributes in) {
        super(in);
        this.showSymbol = in.getFlag("showSymbol");

    }

    TermCloseToken(boolean showSymbol) {
        super(showSymbol ? ")" : "", TokenType.B_TERM_CLOSE);
        this.showSymbol = showSymbol;
        setCanDelete(false);
        setCanPutCursorBefore(false);
        setCanPutCursorAfter(false);
    }

    @Override
    public boolean acceptsBefore(Token token) {
        return token != null && token.getType() == TokenType.B_TERM_OPEN;
    }

    @Override
    public boolean acceptsAfter(Token token) {
        return token != null && token.getType() == TokenType.B_TERM_CLOSE;
    }


    @Override
    public String getSymbol() {
        // When shown, this returns "]" rather than the ")" given to the constructor, and it
        // follows showTermBrackets rather than showHiddenBrackets.
        if (showSymbol || DebugFlags.showTermBrackets)
            return "]";
        return super.getSymbol();
    }

    @Override
    public void saveTo(Attributes out) {
        super.saveTo(out);
        out.put("showSymbol", this.showSymbol);
    }

}
