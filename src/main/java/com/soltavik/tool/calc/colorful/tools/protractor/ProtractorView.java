/*
 * Draws a half-circle protractor along the bottom of the view and, when enabled, a needle from its
 * centre toward the last touch point, reporting the needle's angle to a listener. Touch events
 * only store coordinates and request a redraw. All geometry and the angle are computed in onDraw
 * through drawDial. The tick marks are built once into a cached Path, and onSizeChanged discards
 * it so the next draw rebuilds it for the new size.
 */
package com.soltavik.tool.calc.colorful.tools.protractor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.soltavik.tool.calc.colorful.R;

import java.nio.Buffer;

public class ProtractorView extends View {

    /**
     * Reference length: scale is the longer canvas side divided by this, e.g. 2000 px gives 2.
     */
    private static final float BASE_SIZE = 1000f;
    private static final String TAG = "class_chdCFSspflHzohFMidGtRtBbbgEGGe";
    private TextPaint textPaint;
    private Paint linePaint;
    private Paint indicatorPaint;
    private Path dialPath;
    private float scale;
    private float touchX;
    private float touchY;
    /**
     * Raw pixels, not dp, unlike the indicator width.
     */
    private int strokeWidth = 2;
    /**
     * When false, touches are still recorded, but no needle is drawn and the listener is not
     * called.
     */
    private boolean drawIndicator = false;

    public ProtractorView(Context context) {
        super(context);
        initPaints(context);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(0xffffffff);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);

        // The copy keeps anti-aliasing, stroke style and round caps from linePaint; only colour,
        // width and shadow change.
        indicatorPaint = new Paint(linePaint);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.warn_color));
        indicatorPaint.setStrokeWidth(dpToPx(3));
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setShadowLayer(dpToPx(1), 0, 0, Color.BLACK);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(spToPx(16));
        textPaint.setShadowLayer(dpToPx(1), 0, 0, Color.BLACK);
    }

    private void drawDial(Canvas canvas) {

        // The longer side is used as width and the shorter as height, so the dial is laid out as
        // if the view were landscape.
        int width = Math.max(getWidth(), getHeight());
        int height = Math.min(getWidth(), getHeight());
        float padding = dpToPx(16);

        Point center = new Point(width / 2, (int) (height - padding));
        // Example at density 3 on 1920x1080: padding 48, center (960, 1032), radius min(960, 984)
        // = 960.
        float radius = Math.min(center.x, height - 2 * padding);

        if (dialPath == null) {
            dialPath = new Path();
            RectF oval = new RectF(center.x - radius, center.y - radius,
                    center.x + radius, center.y + radius);
            // With y pointing down, angles 180 to 360 lie above the centre, so this sweep is the
            // upper half from the left end to the right.
            dialPath.addArc(oval, 180, 180);
            dialPath.addCircle(center.x, center.y, padding, Path.Direction.CCW);
            dialPath.moveTo(center.x - radius, center.y);
            dialPath.lineTo(center.x + radius, center.y);

            dialPath.moveTo(center.x, center.y);
            dialPath.lineTo(center.x, center.y - radius);
            // Ticks are one part long at each degree, 1.5 parts at each 5 and 2 parts at each 10.
            // With radius 960, a part is about 53 px.
            float part = radius / 18;

            float innerRadius = radius - part;

            for (int i = 0; i <= 180; i++) {
                double angle = Math.toRadians(i + 180);
                dialPath.moveTo(center.x + (float) (innerRadius * Math.cos(angle)),
                        center.y + (float) (innerRadius * Math.sin(angle)));
                dialPath.lineTo(center.x + (float) (radius * Math.cos(angle)),
                        center.y + (float) (radius * Math.sin(angle)));
            }

            innerRadius = radius - part * 3 / 2;
            for (int i = 0; i <= 180; i += 5) {
                double angle = Math.toRadians(i + 180);
                dialPath.moveTo(center.x + (float) (innerRadius * Math.cos(angle)),
                        center.y + (float) (innerRadius * Math.sin(angle)));
                dialPath.lineTo(center.x + (float) (radius * Math.cos(angle)),
                        center.y + (float) (radius * Math.sin(angle)));
            }

            innerRadius = radius - part * 2;
            for (int i = 0; i <= 180; i += 10) {
                double angle = Math.toRadians(i + 180);
                dialPath.moveTo(center.x + (float) (innerRadius * Math.cos(angle)),
                        center.y + (float) (innerRadius * Math.sin(angle)));
                dialPath.lineTo(center.x + (float) (radius * Math.cos(angle)),
                        center.y + (float) (radius * Math.sin(angle)));
            }
        }
        canvas.drawPath(dialPath, linePaint);

        // Labels sit at the inner end of the 10 degree ticks. Label i is placed at angle 180 + i,
        // so 0 is at the left end and 180 at the right.
        float labelRadius = radius - radius / 18 * 2;
        for (int i = 0; i <= 180; i += 10) {
            drawLabel(canvas, center, 180 + i, i + "", labelRadius);
        }

        if (drawIndicator) {
            double endX;
            double endY;
            double angle;
            // Exact equality gives 90 directly. The other branches take the touch's angle from the
            // vertical with atan2, adding it on the right or subtracting it on the left.
            if (touchX == center.x) {
                endX = touchX;
                endY = center.y - radius;
                angle = 90;

            } else if (touchX > center.x) {
                //right
                double radians = Math.atan2((double) touchX - center.x, (double) center.y - touchY);
                // Example: a touch 100 px right of and 100 px above the centre gives 45 degrees,
                // so angle is 135. Values are not clamped: a touch below the baseline gives more
                // than 180 here, or less than 0 on the left.
                angle = 90 + Math.toDegrees(radians);
                endX = center.x + radius * Math.sin(radians);
                endY = center.y - radius * Math.cos(radians);

            } else {
                double radians = Math.atan2((double) center.x - touchX, (double) center.y - touchY);
                angle = 90 - Math.toDegrees(radians);
                endX = center.x - radius * Math.sin(radians);
                endY = center.y - radius * Math.cos(radians);
            }

            canvas.drawLine(center.x, center.y, (float) endX, (float) endY, indicatorPaint);

            // Called on every draw while the needle is on, even if the touch has not moved.
            if (valueChangedListener != null) {
                valueChangedListener.onValueChanged((float) angle);
            }
        }
    }

    private void drawLabel(Canvas canvas, Point center, float angle, String label, float radius) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float height = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;

        float x = (float) (center.x + radius * Math.cos(Math.toRadians(angle)));
        float y = (float) (center.y + radius * Math.sin(Math.toRadians(angle)));

        canvas.save();
        canvas.translate(x, y);
        // Rotating by angle + 90 turns the local y axis toward the centre, so drawing at y =
        // height puts the text inward of its anchor, centred on it by -width / 2.
        canvas.rotate(angle + 90);
        float width = textPaint.measureText(label);
        canvas.drawText(label, -width / 2f, height, textPaint);
        canvas.restore();
    }

    private void drawExtras(Canvas canvas) {
    }

    private float scaled(float value) {
        return scale * value;
    }


    public float spToPx(float sp) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    /**
     * E.g. 16 dp at density 3 is 48 px.
     */
    public float dpToPx(float dp) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scale = Math.max(canvas.getWidth(), canvas.getHeight()) / BASE_SIZE;
        drawDial(canvas);
        drawExtras(canvas);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Makes drawDial rebuild the cached path with the new geometry.
        dialPath = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        // The return value is View's default, so whether later moves of the same gesture arrive
        // here depends on the view being clickable.
        return super.onTouchEvent(event);
    }

    public void setDrawIndicator(boolean draw) {
        // Redraws only when the flag actually changes.
        boolean changed = draw != this.drawIndicator;
        this.drawIndicator = draw;
        if (changed) {
            invalidate();
        }
    }

    public Buffer getBuffer() {
        return null;
    }

    private ProtractorValueChangedListener valueChangedListener;

    public void setValueChangedListener(ProtractorValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public interface ProtractorValueChangedListener {

        void onValueChanged(float value);
    }
}
