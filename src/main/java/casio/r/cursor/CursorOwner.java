/*
 * Contract for a view that owns a Cursor: enabling it, resetting it, and reading or moving its
 * index.
 */
package casio.r.cursor;

public interface CursorOwner {
    boolean isCursorEnabled();

    void resetCursor();

    void setCursorIndex(int index);

    int getCursorIndex();

    void setNeedsScrollToCursor();

    Cursor getCursor();

    void setCursorEnable(boolean enable);
}
