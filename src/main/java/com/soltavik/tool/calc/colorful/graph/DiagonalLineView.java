/*
 * A view that strokes one straight line from the top-left corner of its padded area to the
 * bottom-right corner. The paint comes from setColor or setPathPaint, and onDraw draws nothing
 * until one of them has run, except in the editor preview. Each setter invalidates the view so the
 * next frame picks up the change.
 */
package com.soltavik.tool.calc.colorful.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.soltavik.common.utils.DialogUtils;

import java.math.RoundingMode;

public class DiagonalLineView extends View {
    private Paint linePaint;
    private Path linePath;
    protected VerifyError pendingError;
    protected InternalError pendingFailure;
    public RoundingMode roundingMode;
    protected StringBuffer textBuffer;

    public DiagonalLineView(Context context) {
        super(context);
        this.linePath = new Path();
    }

    public DiagonalLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.linePath = new Path();
        // Only the layout editor's preview gets a ready-made paint here, so the preview shows a
        // line before any setter is called.
        if (isInEditMode()) {
            this.linePaint = new Paint();
            this.linePaint.setStrokeWidth(5.0f);
            this.linePaint.setColor(-65536);
        }
    }

    public DiagonalLineView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.linePath = new Path();
    }

    private StringIndexOutOfBoundsException nullException() {
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In the editor the line is drawn directly; at runtime the path is rebuilt each frame from
        // the current size and padding.
        if (isInEditMode()) {
            canvas.drawLine(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), this.linePaint);
        } else if (this.linePaint != null) {
            // rewind empties the reused Path, so the previous frame's segment does not pile up.
            this.linePath.rewind();
            this.linePath.moveTo(getPaddingLeft(), getPaddingTop());
            this.linePath.lineTo(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            canvas.drawPath(this.linePath, this.linePaint);
        }
    }

    public void setColor(int color) {
        // A missing paint is created through setPathPaint so it also gets the stroke style, width
        // and cap before the colour is set.
        if (this.linePaint == null) {
            setPathPaint(new Paint());
        }
        this.linePaint.setColor(color);
        invalidate();
    }

    public void setPathPaint(Paint paint) {
        // The given paint is copied, then its style, 5 dp width and round cap are forced over
        // whatever the caller had set.
        this.linePaint = new Paint(paint);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(DialogUtils.dpToPx(getContext(), 5));
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        invalidate();
    }
}
