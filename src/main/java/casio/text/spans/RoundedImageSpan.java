/*
 * Image span that draws its drawable inside a stroked rounded frame. getSize reserves the drawable
 * width plus four paddings and stores it in width, which draw needs, so getSize must run first.
 */
package casio.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.io.BufferedOutputStream;
import java.io.StreamTokenizer;
import java.nio.FloatBuffer;

public class RoundedImageSpan extends ImageSpan {
    private final int padding;
    private final int radius;
    private int width;
    public Cloneable cloneable;
    protected ThreadLocal threadLocal;
    private ClassCastException classCastError;
    protected FloatBuffer buffer;

    public RoundedImageSpan(Drawable b, int radius) {
        super(b, ALIGN_BOTTOM);
        // Padding is twice the radius, so the reserved width is the drawable width plus eight
        // radii.
        this.padding = radius * 2;
        this.radius = radius;
    }
    protected NullPointerException getNullError() {
        return null;
    }
    protected BufferedOutputStream getOutputStream() {
        return null;
    }
    public OutOfMemoryError getMemoryError() {
        return null;
    }
    public StreamTokenizer getTokenizer() {
        return null;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // draw the image
        Drawable b = getDrawable();
        canvas.save();
        // Puts the drawable's bottom at the baseline plus the descent.
        int transY = y - b.getBounds().height() + fm.descent;
        // Example: radius 3 and a 40-wide drawable give padding 6, width 64, and the image at x +
        // 12, leaving 12 on each side.
        canvas.translate(x + padding * 2, transY);
        b.draw(canvas);
        // Restore undoes the translate before the frame is drawn in line coordinates.
        canvas.restore();
        // draw round bounds
        Paint paintRect = new Paint(paint);
        paintRect.setStyle(Paint.Style.STROKE);
        paintRect.setStrokeWidth(radius);
        RectF rf = new RectF(x + radius, y + fm.ascent - radius, x + width - radius, y + fm.bottom + radius);
        canvas.drawRoundRect(rf, 2 * radius, 2 * radius, paintRect);
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        width = getDrawable().getBounds().width() + 4 * padding;
        return width;
    }
}
