/*
 * Draws a resizable crop box centred in the view, with the area outside it shaded and a handle at
 * each of its four corners. Dragging a handle grows or shrinks the box symmetrically about the
 * centre, within minimum and maximum sizes. Corner geometry lives in the static OverlayLayout
 * CENTER, LEFT, TOP and BOTTOM objects, which updateCorners rewrites from cropWidth and
 * cropHeight. onDraw, onTouchEvent and getCropRect read those objects, so every CropView shares
 * this geometry. The size limits and the first corner layout are set in onSizeChanged.
 */
package com.soltavik.tool.calc.colorful.photo.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import casio.camera.overlay.OverlayLayout;

import casio.display2.DisplayUtil;

import com.soltavik.common.utils.DialogUtils;

import java.io.BufferedWriter;

public class CropView extends View {
    public Boolean enabled;
    protected Double ratio;
    private Paint borderPaint;
    private Paint shadePaint;
    private int cropWidth;
    private int cropHeight;
    private int handleWidth;
    private int handleHeight;
    private float cornerRadius;
    private int minWidth;
    private int minHeight;
    private int maxWidth;
    private int maxHeight;
    private int handleOffset;
    /**
     * Vertical shift applied to drawing, subtracted from touch y in hit tests, and added to the y
     * edges of getCropRect.
     */
    private int offsetY;
    /**
     * The handle being dragged; it is null when no drag is active and is reset on UP or CANCEL.
     */
    private OverlayLayout activeCorner;
    /**
     * Touch position and box size captured at ACTION_DOWN. Each move recomputes the size from
     * these rather than from the previous event, so int rounding does not accumulate.
     */
    private float touchDownX;
    private float touchDownY;
    private int startWidth;
    private int startHeight;
    private StackOverflowError stackOverflowError;
    private SecurityException securityException;

    private IllegalStateException placeholderException() {
        return null;
    }

    private Class placeholderClass() {
        return null;
    }

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every size is converted from dp to pixels; the box starts at 291 by 113 dp.
     */
    private void init() {
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(DisplayUtil.dpToPx(7));

        shadePaint = new Paint();
        shadePaint.setColor(0x44000000);

        DisplayUtil.initDensity(getContext());

        cropWidth = DisplayUtil.dpToPx(291);
        cropHeight = DisplayUtil.dpToPx(113);
        minWidth = DisplayUtil.dpToPx(70);
        minHeight = DisplayUtil.dpToPx(50);
        handleWidth = DisplayUtil.dpToPx(4);
        handleHeight = DisplayUtil.dpToPx(21);
        cornerRadius = DisplayUtil.dpToPx(1.5f);
        handleOffset = DisplayUtil.dpToPx(40);
        offsetY = DisplayUtil.dpToPx(0);
    }

    /**
     * Anchors are offsets from the view centre to each corner: CENTER is top-left, LEFT top-right,
     * TOP bottom-left and BOTTOM bottom-right. For example, a 600 by 300 box puts CENTER at (-300,
     * -150) and BOTTOM at (300, 150). Java int division truncates toward zero, so an odd width of
     * 601 yields -300 and +300. Each corner is then laid out around the current view centre.
     */
    private void updateCorners() {
        OverlayLayout.CENTER.anchorX = -cropWidth / 2;
        OverlayLayout.LEFT.anchorX = +cropWidth / 2;
        OverlayLayout.TOP.anchorX = -cropWidth / 2;
        OverlayLayout.BOTTOM.anchorX = +cropWidth / 2;
        OverlayLayout.CENTER.anchorY = -cropHeight / 2;
        OverlayLayout.LEFT.anchorY = -cropHeight / 2;
        OverlayLayout.TOP.anchorY = +cropHeight / 2;
        OverlayLayout.BOTTOM.anchorY = +cropHeight / 2;
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        OverlayLayout.CENTER.layout(centerX, centerY, handleWidth, handleHeight,
                handleOffset);
        OverlayLayout.LEFT.layout(centerX, centerY, handleWidth, handleHeight,
                handleOffset);
        OverlayLayout.TOP.layout(centerX, centerY, handleWidth, handleHeight,
                handleOffset);
        OverlayLayout.BOTTOM.layout(centerX, centerY, handleWidth, handleHeight,
                handleOffset);
    }

    public BufferedWriter getWriter() {
        return null;
    }

    /**
     * Draws two rounded rectangles from the corner's leftBounds and topBounds, both with the white
     * border paint.
     */
    void drawHandle(OverlayLayout corner, Canvas canvas) {
        canvas.drawRoundRect(corner.leftBounds, cornerRadius, cornerRadius,
                borderPaint);
        canvas.drawRoundRect(corner.topBounds, cornerRadius, cornerRadius,
                borderPaint);
    }

    /**
     * Left and top come from CENTER, right from LEFT.posX and bottom from TOP.posY, shifted by
     * offsetY into view coordinates. The result is only meaningful after updateCorners has run.
     */
    public Rect getCropRect() {
        return new Rect(OverlayLayout.CENTER.posX,
                OverlayLayout.CENTER.posY + offsetY, OverlayLayout.LEFT.posX,
                OverlayLayout.TOP.posY + offsetY);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // save/restore keeps the offsetY translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(0, offsetY);

        // Despite their names, these are a full-width band above the box, a full-width band below
        // it, and left and right strips between them. The box interior stays unshaded.
        Rect bottomRect = new Rect(0, 0, getWidth(), OverlayLayout.CENTER.posY);
        Rect topRect = new Rect(0, OverlayLayout.TOP.posY, getWidth(),
                getHeight());
        Rect leftRect = new Rect(0, OverlayLayout.CENTER.posY,
                OverlayLayout.CENTER.posX, OverlayLayout.TOP.posY);
        Rect rightRect = new Rect(OverlayLayout.LEFT.posX,
                OverlayLayout.LEFT.posY, getWidth(), OverlayLayout.TOP.posY);
        canvas.drawRect(bottomRect, shadePaint);
        canvas.drawRect(topRect, shadePaint);
        canvas.drawRect(leftRect, shadePaint);
        canvas.drawRect(rightRect, shadePaint);

        drawHandle(OverlayLayout.CENTER, canvas);
        drawHandle(OverlayLayout.LEFT, canvas);
        drawHandle(OverlayLayout.TOP, canvas);
        drawHandle(OverlayLayout.BOTTOM, canvas);

        canvas.restore();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each limit is the content size less a 20 dp margin on both sides. For example, a 1080 px
        // wide view with no padding, where 20 dp is 60 px, gives maxWidth 960.
        maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        maxWidth -= DialogUtils.dpToPx(getContext(), 20) * 2;
        maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        maxHeight -= DialogUtils.dpToPx(getContext(), 20) * 2;
        // The view centre has moved, so the corners are laid out again.
        updateCorners();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent e) {
        boolean isDown = e.getAction() == MotionEvent.ACTION_DOWN;
        boolean isUpdate = e.getAction() == MotionEvent.ACTION_UP
                || e.getAction() == MotionEvent.ACTION_CANCEL;

        // The hit test subtracts offsetY to match the translated drawing. The handles are checked
        // in a fixed order, and the first one whose bounds contain the point wins.
        if (isDown) {
            if (OverlayLayout.CENTER.centerBounds.contains(e.getX(),
                    e.getY() - offsetY)) {
                activeCorner = OverlayLayout.CENTER;
            } else if (OverlayLayout.LEFT.centerBounds.contains(e.getX(),
                    e.getY() - offsetY)) {
                activeCorner = OverlayLayout.LEFT;
            } else if (OverlayLayout.TOP.centerBounds.contains(e.getX(),
                    e.getY() - offsetY)) {
                activeCorner = OverlayLayout.TOP;
            } else if (OverlayLayout.BOTTOM.centerBounds.contains(e.getX(),
                    e.getY() - offsetY)) {
                activeCorner = OverlayLayout.BOTTOM;
            }
            if (activeCorner != null) {
                touchDownX = e.getX();
                touchDownY = e.getY();
                startWidth = cropWidth;
                startHeight = cropHeight;
                // Returning true on DOWN claims the gesture, so MOVE events follow. A miss falls
                // through to super and returns false, so this view gets no further events of that
                // gesture.
                return true;
            }
        } else if (isUpdate) {
            activeCorner = null;
        }
        if (activeCorner != null) {
            // The deltas are doubled because the box stays centred: moving a corner by d moves
            // both opposite edges, changing the size by 2d. For example, dragging CENTER
            // (top-left) 10 px right and 5 px down from 600 by 300 gives 580 by 290. Dragging LEFT
            // (top-right) to the right widens the box instead.
            float diffX = e.getX() - touchDownX;
            float diffY = e.getY() - touchDownY;
            if (activeCorner == OverlayLayout.CENTER) {
                cropWidth = (int) (startWidth - diffX * 2f);
                cropHeight = (int) (startHeight - diffY * 2f);
            } else if (activeCorner == OverlayLayout.LEFT) {
                cropWidth = (int) (startWidth + diffX * 2f);
                cropHeight = (int) (startHeight - diffY * 2f);
            } else if (activeCorner == OverlayLayout.TOP) {
                cropWidth = (int) (startWidth - diffX * 2f);
                cropHeight = (int) (startHeight + diffY * 2f);
            } else if (activeCorner == OverlayLayout.BOTTOM) {
                cropWidth = (int) (startWidth + diffX * 2f);
                cropHeight = (int) (startHeight + diffY * 2f);
            }

            // The maximum is applied before the minimum, so the minimum wins when the view is too
            // small. For example, maxWidth 40 and minWidth 70 gives 70.
            cropWidth = Math.min(cropWidth, maxWidth);
            cropHeight = Math.min(cropHeight, maxHeight);
            cropWidth = Math.max(cropWidth, minWidth);
            cropHeight = Math.max(cropHeight, minHeight);

            // The corners are laid out again and the view redrawn; returning true keeps the MOVE
            // events coming.
            updateCorners();
            invalidate();
            return true;
        }
        super.onTouchEvent(e);
        return false;
    }
}
