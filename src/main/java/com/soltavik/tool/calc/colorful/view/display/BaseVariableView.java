/*
 * Adds touch handling to FormulaView. A gesture detector turns single taps into cursor placement
 * and long presses into the editor menu. An optional scale detector lets a pinch change the font
 * size stored in settings. A tap is mapped to a token by searching formulaView's box tree for the
 * nearest symbol that accepts the cursor. Each cursor index change sets a pending-scroll flag, and
 * the next draw uses it to scroll an attached Scrollable so the cursor column stays on screen.
 */
package com.soltavik.tool.calc.colorful.view.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.core.view.GestureDetectorCompat;

import casio.calc.format.render.geometry.GeometryUtils;
import casio.formula.layout.Container;
import casio.formula.layout.LayoutBox;
import casio.formula.layout.SymbolBox;
import casio.engine.format.LayoutKey;
import casio.expr.syntax.Token;
import casio.view.Scrollable;
import casio.r.cursor.KeyListener;

import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * An editable view that can be used for editing an expression, displaying one, or both.
 */
public class BaseVariableView extends FormulaView
        implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener, KeyListener {
    private GestureDetectorCompat gestureDetector;
    private ScaleGestureDetector scaleDetector;
    /**
     * Gates both the gesture detector in onTouchEvent and font size changes in onScale.
     */
    private boolean gesturesEnabled = true;
    /**
     * Off by default; while off, the scale detector never receives touch events.
     */
    private boolean zoomEnabled = false;
    /**
     * Scroll container kept in step with the cursor
     */
    private Scrollable scrollView;
    /**
     * Set whenever the cursor index changes and cleared after the next draw has scrolled.
     */
    private boolean scrollPending = false;
    /**
     * Kept here instead of being passed to View, so it is only called from onSingleTapUp.
     */
    private OnClickListener clickListener;
    private IntBuffer intBuffer;
    protected Number number;
    protected IllegalMonitorStateException monitorStateException;

    public BaseVariableView(Context context) {
        super(context);
        init(context, null);
    }

    public BaseVariableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseVariableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        gestureDetector = new GestureDetectorCompat(context, this);
        scaleDetector = new ScaleGestureDetector(context, this);
        this.setFocusable(true);
    }

    /**
     * Converts the touch point to content coordinates by removing padding. A touch right of
     * formulaView's measured width puts the cursor at the end. Otherwise the cursor goes just
     * after the nearest candidate token, and stays where it is if there is none. The blink is then
     * restarted so the cursor shows at once.
     */
    private void handleTap(MotionEvent event) {
        if (formulaView == null) return;

        int x = (int) (event.getX() - getPaddingLeft());
        int y = (int) (event.getY() - getPaddingTop());
        if (x > formulaView.getMeasuredWidth()) {
            cursorIndex = expression.size();
        } else {
            // Slot 0 holds the best distance so far, starting at the int maximum so any candidate
            // beats it. Slot 1 holds that token's index, where -1 means none found.
            int[] minPixelTokenIndex = new int[3];
            minPixelTokenIndex[0] = Integer.MAX_VALUE;
            minPixelTokenIndex[1] = -1;
            findClosestToken(formulaView, 0, 0, x, y, minPixelTokenIndex);
            if (minPixelTokenIndex[1] != -1) {
                setCursorIndex(minPixelTokenIndex[1] + 1);
            }
        }
        stopBlink();
        startBlink();
        invalidate();
    }

    //find closest item to (x, y)

    /**
     * @param container the layout box to evaluate
     * @param offX      the computed offset x value based on the tree structure so far
     * @param offY      the computed offset y value based on the tree structure so far
     * @param x         - x of the point
     * @param y         - y of the point
     * @param result    - [0] saved distance, [1] token index
     */
    private void findClosestToken(Container container, int offX, int offY,
                                  int x, int y, int[] result) {
        // Depth-first walk of the box tree that adds each nested container's left and top to the
        // offsets, so every symbol is measured in the root's coordinates.
        for (int i = 0; i < container.childCount(); i++) {
            LayoutBox child = container.childAt(i);
            if (child instanceof Container) {
                findClosestToken(
                        (Container) child,
                        offX + child.getLeft(),
                        offY + child.getTop(),
                        x, y, result);
            } else if (child instanceof SymbolBox) {
                Token token = ((SymbolBox) child).getNode();
                if (token != null) {
                    // Only tokens that accept the cursor on at least one side are candidates.
                    // Distance comes from GeometryUtils.distance, given the box's top-centre
                    // point, its bottom-centre point and the touch point.
                    if (token.isCanPutCursorAfter() || token.isCanPutCursorBefore()) {
                        int centerX = offX + child.getLeft() + child.getWidth() / 2;
                        int top = offY + child.getTop();
                        int centerBottomX = offX + child.getLeft() + child.getWidth() / 2;
                        int bottom = offY + child.getBottom();
                        double distance =
                                GeometryUtils.distance(centerX, top, centerBottomX, bottom, x, y);
                        // The strict comparison keeps the earlier token on ties, and the stored
                        // distance is truncated. With 5 stored, 5.4 loses, while 4.9 wins and
                        // stores 4.
                        if (result[0] > distance) {
                            result[0] = (int) distance;
                            result[1] = token.getIndexInList();
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing without an enabled cursor and a scroll container. A cursor left of the scroll
     * offset is brought in a third of the way from the left edge, never below 0: width 300 and
     * cursor 50 give max(0, 50 - 100) = 0. A cursor past the right edge is aligned to it: cursor
     * 500, scroll 100 and width 300 give 200.
     */
    private void scrollToCursor() {
        int cursorLoc = getCursor().getColumn();
        if (getCursor().isEnabled() && scrollView != null) {
            Rect r = new Rect();
            getGlobalVisibleRect(r);
            if (cursorLoc < scrollView.getScrollX()) {
                scrollView.smoothScrollTo(Math.max(0, cursorLoc - r.width() / 3), getScrollY());
            } else if (cursorLoc > scrollView.getScrollX() + r.width()) {
                scrollView.smoothScrollTo(cursorLoc - r.width(), getScrollY());
            }
        }
    }

    private LongBuffer getLongBuffer() {
        return null;
    }

    private UnknownError getUnknownError() {
        return null;
    }

    private IllegalAccessException getIllegalAccess() {
        return null;
    }

    public void disableGestures() {
        gesturesEnabled = false;
    }

    /**
     * Returning true claims the gesture, so the detector receives the later events that taps and
     * long presses need.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    /**
     * The scroll waits until drawing is done and runs once per pending request.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scrollPending) {
            scrollToCursor();
            scrollPending = false;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Menu errors are printed rather than thrown, so a failing popup does not break touch
     * handling.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        try {
            showMenu();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Multiplies the current text size by this step's scale factor, truncates it, stores it in
     * settings and applies the stored value: 40 at factor 1.1 becomes 44. Changes only happen when
     * both zoom and gestures are enabled.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (gesturesEnabled) {
            final float scale = detector.getScaleFactor();
            float value = renderer.getValue(LayoutKey.TEXT_SIZE);
            float newTextSize = value * scale;
            settings.setFontSize((int) newTextSize);
            setTextSize(settings.getFontSize());
            invalidate();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    /**
     * Requests a new layout once the pinch ends, since a new font size can change the measured
     * size.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * The listener fires before the cursor moves, and the tap counts as handled even when the
     * cursor is disabled.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
        if (isCursorEnabled()) {
            handleTap(event);
        }
        return true;
    }

    /**
     * When zoom is on, the scale detector sees the event first. With gestures on, the gesture
     * detector's result is returned and View's own handling is skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        if (gesturesEnabled) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnableGestureDetector(boolean b) {
        gesturesEnabled = b;
    }

    /**
     * Only sets the flag; the actual scroll happens in onDraw.
     */
    @Override
    public void setNeedsScrollToCursor() {
        scrollPending = true;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setScrollView(Scrollable scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void setZoomEnable(boolean b) {
        zoomEnabled = b;
    }
}
