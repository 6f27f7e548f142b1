/*
 * Sits between AbstractExpressionView and the concrete displays. It routes arrow presses to cursor
 * moves, starts the blink when its page is entered and cancels it when the page is left. It keeps
 * a flag that marks cursor index changes for subclasses that place the cursor. setResult, display
 * and update all go through insertToken, while clear, reset and getReader empty the tokens.
 */
package com.soltavik.tool.calc.colorful.view.display;

import android.content.Context;
import android.util.AttributeSet;

import casio.matrix.array.Row;
import casio.view.Scrollable;

/**
 * An expression view whose content is shown by a subclass: keeps the tokens, the cursor index
 * and the blinking, and answers the editor calls that do not depend on how the content is drawn.
 */
public abstract class BaseDisplayView extends AbstractExpressionView {

    /**
     * Set when the cursor index changed since the cursor was last placed.
     */
    private boolean cursorChanged = true;

    public BaseDisplayView(Context context) {
        super(context);
    }

    public BaseDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows a result row.
     */
    public void setResult(Row row) {
        insertToken(row);
    }

    public void display(Row row) {
        insertToken(row);
    }

    @Override
    public void setCursorIndex(int cursorIndex) {
        // Only a real change sets the flag; setting the same index leaves the flag as it was.
        if (cursorIndex != this.cursorIndex) {
            cursorChanged = true;
        }
        super.setCursorIndex(cursorIndex);
    }

    protected void setCursorChanged(boolean changed) {
        this.cursorChanged = changed;
    }

    protected boolean isCursorChanged() {
        return cursorChanged;
    }

    @Override
    public void moveCursorToEnd() {
        // The index after the last token, so the cursor sits at the end.
        setCursorIndex(expression.size());
    }

    @Override
    public void resetCursor() {
        setCursorIndex(0);
        restartCursorBlink();
        invalidate();
    }

    protected void restartCursorBlink() {
        stopBlink();
        startBlink();
    }

    @Override
    public boolean isCursorEnable() {
        return isCursorEnabled();
    }

    @Override
    public void cancel() {
        stopBlink();
        // The blink is stopped before the cursor is hidden, and invalidate redraws the view
        // without it.
        cursor.setVisible(false);
        invalidate();
    }

    @Override
    public void reset() {
        // getReader sets cursorIndex to 0 without going through setCursorIndex, so the following
        // setCursorIndex(0) sees no change and leaves the changed flag as it was.
        getReader();
        setCursorIndex(0);
    }

    @Override
    public void clear() {
        reset();
    }

    /**
     * Clears the tokens; subclasses also drop what they drew from them.
     */
    public void getReader() {
        setExpression(new Row());
        cursorIndex = 0;
    }

    @Override
    public void getFailure() {
        // Asks for both a new layout pass and a redraw, so a change in content size is measured as
        // well as drawn.
        requestLayout();
        invalidate();
    }

    @Override
    public void redraw() {
        getFailure();
    }

    @Override
    public void pressLeft() {
        moveCursorLeft();
    }

    @Override
    public void pressRight() {
        moveCursorRight();
    }

    @Override
    public void pressUp() {
        moveCursorUp();
    }

    @Override
    public void pressDown() {
        moveCursorDown();
    }

    @Override
    public void onPageEnter() {
        restartCursorBlink();
    }

    @Override
    public void onPageLeave() {
        cancel();
    }

    @Override
    public void update() {
        // Re-inserts a copy of the current tokens, so the content is rebuilt from the expression
        // it already holds.
        insertToken(new Row(expression));
    }

    @Override
    public void setZoomEnable(boolean enable) {
    }

    @Override
    public void setEnableGestureDetector(boolean enabled) {
    }

    @Override
    public void setScrollView(Scrollable scrollView) {
    }
}
