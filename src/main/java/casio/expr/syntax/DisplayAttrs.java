/*
 * Holds a token's four display flags (deletable, cursor allowed after, cursor allowed before,
 * error) and converts them to and from an Attributes map. Token keeps one instance in its attrs
 * field and forwards every flag call to it. Token copies it by saving to a fresh map and
 * constructing a new DisplayAttrs from that map. A fresh instance allows delete and both cursor
 * positions and is not marked as an error.
 */
package casio.expr.syntax;

import java.io.DataInputStream;
import java.io.Serializable;

import casio.matrix.array.Attributes;

public final class DisplayAttrs implements DisplayAttributes, Serializable {

    protected DataInputStream stream;

    private boolean canDelete = true;
    private boolean canPutCursorAfter = true;
    private boolean canPutCursorBefore = true;
    private boolean errorToken = false;

    public DisplayAttrs() {
    }

    public DisplayAttrs(Attributes attributes) {
        // All four keys written by saveTo must be present. The error flag is stored under the key
        // "error", not "errorToken".
        attributes.requireKeys("canDelete", "canPutCursorAfter", "canPutCursorBefore", "error");
        canDelete = attributes.getFlag("canDelete");
        canPutCursorAfter = attributes.getFlag("canPutCursorAfter");
        canPutCursorBefore = attributes.getFlag("canPutCursorBefore");
        errorToken = attributes.getFlag("error");
    }

    @Override
    public String getSymbol() {
        // Token never reads this value and returns its own symbol field instead, so this empty
        // string never reaches the display.
        return "";
    }

    @Override
    public boolean isErrorToken() {
        return errorToken;
    }

    @Override
    public boolean isCanDelete() {
        return canDelete;
    }

    @Override
    public boolean isCanPutCursorAfter() {
        return canPutCursorAfter;
    }

    /**
     * Writes exactly the four keys the Attributes constructor reads, so saveTo followed by new
     * DisplayAttrs(map) yields an instance equal to this one.
     */
    public void saveTo(Attributes attributes) {
        attributes.put("canDelete", canDelete);
        attributes.put("canPutCursorAfter", canPutCursorAfter);
        attributes.put("canPutCursorBefore", canPutCursorBefore);
        attributes.put("error", errorToken);
    }

    @Override
    public final void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    public boolean acceptsBefore(Token t) {
        // Always false. Token.acceptsBefore forwards here, so any token class that does not
        // override it accepts no neighbour.
        return false;
    }

    @Override
    public final void setCanPutCursorAfter(boolean canPutCursorAfter) {
        this.canPutCursorAfter = canPutCursorAfter;
    }

    @Override
    public boolean acceptsAfter(Token t) {
        return false;
    }

    @Override
    public final void setCanPutCursorBefore(boolean canPutCursorBefore) {
        this.canPutCursorBefore = canPutCursorBefore;
    }

    @Override
    public void setErrorToken(boolean errorToken) {
        this.errorToken = errorToken;
    }

    @Override
    public boolean isCanPutCursorBefore() {
        return canPutCursorBefore;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Only another DisplayAttrs can compare equal, and then the four flags are compared one by
        // one. Token.compareToToken uses this as its last tie-breaker.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DisplayAttrs that = (DisplayAttrs) o;

        if (canDelete != that.canDelete) {
            return false;
        }
        if (canPutCursorAfter != that.canPutCursorAfter) {
            return false;
        }
        if (canPutCursorBefore != that.canPutCursorBefore) {
            return false;
        }
        if (isErrorToken() != that.isErrorToken()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "DisplayAttrs{"
                + "canDelete=" + canDelete
                + ", canPutCursorAfter=" + canPutCursorAfter
                + ", canPutCursorBefore=" + canPutCursorBefore
                + ", errorToken=" + errorToken
                + '}';
    }
}
