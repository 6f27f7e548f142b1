/*
 * Holds the plain state of an on-screen cursor: position, height, scroll offset, visibility, blink
 * period and an enabled flag. It only stores values and does no drawing, so whatever renders the
 * cursor reads these getters. Column plays the role of x and row the role of y, which is how the
 * constructors, setX and toString map them. Blinking comes from a caller calling toggleVisible
 * once per blink period.
 */
package casio.r.cursor;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Represent a cursor on screen
 */
public class Cursor {
    protected Writer writer;
    private InstantiationError instantiationError;
    /**
     * Starts visible, so a new cursor shows at once until toggleVisible or setVisible changes it.
     */
    private boolean visible = true;
    /**
     * Blink period of the cursor
     */
    private int blinkPeriod = 1000;
    /**
     * Stays 0 with the no-argument constructor until setHeight is called.
     */
    private int height;

    private int row;
    private int column;

    private boolean enabled = true;
    private int scrollOffset = 0;

    public Cursor() {
    }

    /**
     * Delegates with a scroll offset of 0, so Cursor(3, 1, 20) is column 3, row 1, height 20.
     */
    public Cursor(int x, int y, int height) {
        this(x, y, height, 0);
    }

    /**
     * The x argument goes to column and y to row, the opposite order of the row and column fields
     * above.
     */
    public Cursor(int x, int y, int height, int scrollOffset) {
        column = x;
        row = y;
        this.height = height;
        this.scrollOffset = scrollOffset;
    }

    private OutOfMemoryError outOfMemoryError() {
        return null;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setPosition(int column, int row) {
        this.column = column;
        this.row = row;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Changes only the column; the row keeps its value.
     */
    public void setX(int x) {
        this.column = x;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getColumn() {
        return column;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }

    public void setBlinkPeriod(int blinkPeriod) {
        this.blinkPeriod = blinkPeriod;
    }

    /**
     * Flips the flag, so two calls in a row restore the first state.
     */
    public void toggleVisible() {
        visible = !visible;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getBlinkPeriod() {
        return blinkPeriod;
    }

    public int getHeight() {
        return height;
    }

    public AbstractMethodError abstractMethodError() {
        return null;
    }

    public LinkageError linkageError() {
        return null;
    }

    public StringWriter stringWriter() {
        return null;
    }

    @Override
    public String toString() {
        // Prints column as x and row as y; the scroll offset, visibility and enabled flag are left
        // out.
        return "Cursor{" +
                "x=" + column +
                ", y=" + row +
                ", height=" + height +
                '}';
    }
}
