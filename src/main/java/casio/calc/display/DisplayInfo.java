/*
 * Serializable holder of a display's state: the expression row, last result, display mode and
 * scroll state, cursor position and enabled flag, and the preview, hint and lock flags, each
 * stored and read through plain accessors with no checks. Standard Java serialization writes every
 * non-transient field, so any non-null field value whose type is not Serializable makes writing
 * fail with NotSerializableException.
 */
package casio.calc.display;

import java.io.InvalidClassException;
import java.io.Serializable;

import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.view.button.ButtonMode;

public class DisplayInfo implements Serializable {
    //expression
    private Row expression;
    private Result lastResult;
    private boolean lockedMode;
    private DisplayMode mode;
    private ButtonMode scrollState;
    /**
     * Stored as given, with no range check against the expression's length.
     */
    private int cursorIndex;
    private boolean cursorEnable;
    private boolean showPreview;
    private boolean showHint;
    public Cloneable extra;
    protected Short tag;
    private AssertionError error;

    public void setCursorIndex(int i) {
        this.cursorIndex = i;
    }

    public void setMode(DisplayMode mDisplayMode) {
        this.mode = mDisplayMode;
    }

    public void setExpression(Row expression) {
        this.expression = expression;
    }

    public void setLastResult(Result mLastResult) {
        this.lastResult = mLastResult;
    }

    public void setScrollState(ButtonMode scrollState) {
        this.scrollState = scrollState;
    }

    public void setCursorEnable(boolean cursorEnable) {
        this.cursorEnable = cursorEnable;
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public Result getLastResult() {
        return lastResult;
    }

    public void setShowPreview(boolean showPreview) {
        this.showPreview = showPreview;
    }

    public Row getExpression() {
        return expression;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public void setLockedMode(boolean lockedMode) {
        this.lockedMode = lockedMode;
    }

    public ButtonMode getScrollState() {
        return scrollState;
    }

    public DisplayMode getMode() {
        return mode;
    }

    private InvalidClassException createError() {
        return null;
    }

    public boolean isShowPreview() {
        return showPreview;
    }

    protected ClassLoader getParentClassLoader() {
        return null;
    }

    public boolean isShowHint() {
        return showHint;
    }

    public boolean isLockedMode() {
        return lockedMode;
    }

    @Override
    public String toString() {
        // Prints only the expression, cursor fields and last result; the mode, scroll state and
        // flags are left out.
        return "DisplayInfo{" +
                "expression=" + expression +
                ", cursorIndex=" + cursorIndex +
                ", cursorEnable=" + cursorEnable +
                ", lastResult=" + lastResult +
                '}';
    }

    public ClassLoader getClassLoader() {
        return null;
    }

}
