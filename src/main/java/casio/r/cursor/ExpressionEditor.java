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

}
