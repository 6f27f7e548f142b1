/*
 * Watches the touches going to its children without taking them. While gestures are on and a
 * listener is set, each event goes to a fling detector. A fling becomes one cursor step through
 * the listener's press methods.
 */
package com.soltavik.tool.calc.colorful.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import casio.r.cursor.KeyListener;

/**
 * The area of the main screen that holds the display fragment.
 */
public class DisplayLayout extends FrameLayout {

    public DisplayLayout(Context context) {
        super(context);
    }

    public DisplayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean gestureEnable;
    private KeyListener scrollListener;
    private GestureDetector detector;

    /**
     * While enabled, a swipe over the display moves the cursor: left, right, up or down.
     */
    public void setGestureEnable(boolean enable) {
        this.gestureEnable = enable;
    }

    public void setOnScrollListener(KeyListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (gestureEnable && scrollListener != null) {
            if (detector == null) {
                // The detector is created once, on the first intercepted touch with gestures on,
                // and reused after that.
                detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        if (e1 == null || scrollListener == null) return false;
                        float dx = e2.getX() - e1.getX();
                        float dy = e2.getY() - e1.getY();
                        // The larger of the two distances picks the axis, and ties go to vertical.
                        // For example, dx = -80 and dy = 30 gives a left step; screen y grows
                        // downwards, so dy < 0 means up.
                        if (Math.abs(dx) > Math.abs(dy)) {
                            if (dx < 0) scrollListener.pressLeft(); else scrollListener.pressRight();
                        } else {
                            if (dy < 0) scrollListener.pressUp(); else scrollListener.pressDown();
                        }
                        return true;
                    }
                });
            }
            detector.onTouchEvent(ev);
        }
        // The superclass result is returned, so the children still receive the touch stream.
        return super.onInterceptTouchEvent(ev);
    }
}
