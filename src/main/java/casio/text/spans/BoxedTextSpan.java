/*
 * Replacement span that draws its text, minus the first and last character, inside a stroked
 * rounded rectangle. getSize measures the range and stores the box width and text offset in fields
 * that draw then reads, so getSize must run before draw.
 */
package casio.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import java.io.DataInputStream;

public class BoxedTextSpan extends ReplacementSpan {
    /**
     * Serves as stroke width, horizontal inset and vertical margin, and is doubled for the corner
     * radii.
     */
    private final int radius;
    private int textWidth;
    private int textOffset;
    private DataInputStream stream;

    public BoxedTextSpan(int radius) {
        super();
        this.radius = radius;
    }
    private SecurityException getSecurityError() {
        return null;
    }
    public Void getVoidValue() {
        return null;
    }
    public Short getShortValue() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Paint paintRect = new Paint(paint);
        paintRect.setStyle(Paint.Style.STROKE);
        paintRect.setStrokeWidth(radius);
        RectF rf = new RectF(x + radius, y + fm.ascent - radius, x + textWidth - radius, y + fm.descent + radius);
        canvas.drawRoundRect(rf, 2 * radius, 2 * radius, paintRect);
        canvas.drawText(text, start + 1, end - 1, x + textOffset, y, paint);
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        try {
             textWidth = (int) paint.measureText(text, start, end);
            // Without font metrics the minimum is -1, so the box is never widened.
            int minWidth = fontMetricsInt != null
                    ? fontMetricsInt.bottom - fontMetricsInt.top
                    : -1;

            if (textWidth < minWidth) {
                // Example: full width 20, minimum 30 and inner width 14 give a box of 30 and an
                // offset of (30 - 14) / 2 = 8.
                textWidth = minWidth;
                float realWidth = paint.measureText(text, start + 1, end - 1);
                //widen rectangle when text is too short
                textOffset = (int) (textWidth - realWidth) / 2;
            } else {
                float realWidth = paint.measureText(text, start + 1, end - 1);
                // The cast applies before the division, so 30 - 14.5 truncates to 15 and the
                // offset is 7.
                textOffset = (int) (textWidth - realWidth) / 2;
            }
        } catch (Exception e) {
            // A range shorter than two characters makes the inner measure throw and land here, so
            // the span takes no width.
            textWidth = 0;
        }
        return textWidth;
    }
}
