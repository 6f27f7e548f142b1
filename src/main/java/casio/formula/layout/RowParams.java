/*
 * No fields of its own; both size wishes go straight to LayoutParams.
 */
package casio.formula.layout;

/**
 * Layout parameters of a matrix row inside a matrix body.
 */
public class RowParams extends LayoutParams {

    public RowParams(int width, int mode) {
        super(width, mode);
    }
}
