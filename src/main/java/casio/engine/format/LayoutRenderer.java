/*
 * Stores the four edges from the last setBounds call and nothing else. toString prints them in
 * left, top, right, bottom order, all 0 before the first call.
 */
package casio.engine.format;

/**
 * Receives the bounds a layout box paints into; its text describes them.
 */
public class LayoutRenderer {
    private int left, top, right, bottom;

    public void setBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "[" + left + ", " + top + ", " + right + ", " + bottom + "]";
    }
}
