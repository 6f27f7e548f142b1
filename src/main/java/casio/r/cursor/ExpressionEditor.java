package casio.r.cursor;

import android.graphics.Typeface;

import casio.matrix.array.Row;

/**
 * Editor for one expression that combines key input, cursor control and zoom.
 */
public interface ExpressionEditor extends KeyListener, CursorOwner, ZoomableView {
    void insertToken(Row token);

    void clear();

    void update();

    void setTextSize(float textSize);

    void setTypeface(Typeface typeface);

    void moveCursorLeft();

    void moveCursorRight();

    void moveCursorUp();

    void moveCursorDown();

    void moveToPreviousToken();

    void moveToNextToken();

    void moveCursorToEnd();

    boolean isCursorEnable();

    /**
     * Shows the given tokens, replacing the current ones.
     */
    void setExpression(Row expression);

    void onExpressionChanged();

    /**
     * Redraws the current content.
     */
    void refresh();

    /**
     * Lays the current content out again and redraws it.
     */
    void redraw();

    /**
     * Drops the laid-out form, so the next draw lays the content out again.
     */
    void getFailure();

    /**
     * Stops the cursor blinking and hides it.
     */
    void cancel();

    /**
     * Clears the content and puts the cursor at the start.
     */
    void reset();

}
