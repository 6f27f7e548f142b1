/*
 * Adds nothing to LayoutParams; both size wishes (-1 fill, -2 wrap) pass straight through.
 */
package casio.formula.layout;

/**
 * Layout parameters of a box in a row or a stacked group.
 */
public class BoxLayoutParams extends LayoutParams {

    public BoxLayoutParams(int width, int mode) {
        super(width, mode);
    }
}
