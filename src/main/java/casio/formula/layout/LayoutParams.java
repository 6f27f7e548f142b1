/*
 * A plain mutable holder that containers read while measuring; all margins start at 0.
 */
package casio.formula.layout;

/**
 * Size wishes of a layout box inside its container: -1 fills the parent, -2 wraps the content,
 * any other value is a fixed size. mode is the height wish.
 */
public class LayoutParams {
    public int width;
    public int mode;
    public int marginLeft, marginTop, marginRight, marginBottom;
    /**
     * Stays -1 until something sets it; GridLayoutParams copies it across.
     */
    public int gravity = -1;

    public LayoutParams(int width, int mode) {
        this.width = width;
        this.mode = mode;
    }
}
