/*
 * Watches touches heading for child views through onInterceptTouchEvent and turns finger movement
 * into swipe callbacks on an OnDisplayScrollListener, one callback for each step distance
 * travelled. It always returns the LinearLayout default, so children still receive their touches.
 * Horizontal movement is checked before vertical. After a touch ends, the next touch must move at
 * least one step before swipes are reported again, so a plain tap on a child fires nothing.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import core.display.view.OnDisplayScrollListener;

/**
 * cursor controller + scroller controller
 */
public class DisplayControllerPadLayout extends LinearLayout {

    /**
     * gestureState starts at STATE_IDLE, in which swipes are reported; STATE_RELEASED is set on
     * finger up and left once a move covers a full step.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RELEASED = 1;
    private static final int STATE_DRAGGING = 2;

    /**
     * Reference point for distances, reset after every reported swipe, so a long drag fires
     * repeatedly.
     */
    private float lastX, lastY; //last touch point

    /**
     * Measured in pixels; the value here is replaced by 30dp in init.
     */
    private float stepSize = 20; //step of distance swipe

    private OnDisplayScrollListener onScrollListener;

    @State
    private int gestureState;

    private boolean gestureEnabled;

    public DisplayControllerPadLayout(Context context) {
        super(context);
        init();
    }

    public DisplayControllerPadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DisplayControllerPadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // For example, at display density 2 this gives 60 pixels.
        stepSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                getResources().getDisplayMetrics());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With gestures disabled or no listener, nothing is tracked and the state stays unchanged.
        if (gestureEnabled && onScrollListener != null) {
            // getAction includes the pointer index for secondary pointers, so those events fall to
            // the default branch.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (gestureState == STATE_IDLE) { //none of gesture is selected
                        float distanceX = ev.getX() - lastX;
                        float absX = Math.abs(distanceX);
                        // With a 60px step, dragging 130px to the right fires onSwipeRight at
                        // about 61px and again at about 122px, because the reference point moves
                        // each time.
                        if (absX > stepSize) { //x moves is large
                            if (distanceX > 0) {
                                onScrollListener.onSwipeRight();
                                lastX = ev.getX();
                                lastY = ev.getY();
                            } else {
                                onScrollListener.onSwipeLeft();
                                lastX = ev.getX();
                                lastY = ev.getY();
                            }
                        } else {
                            // Vertical movement is considered only when horizontal movement has
                            // not exceeded the step, so a diagonal drag counts as horizontal.
                            float distanceY = ev.getY() - lastY;
                            float absY = Math.abs(distanceY);
                            if (absY > stepSize) { //x moves is small
                                if (distanceY > 0) {
                                    onScrollListener.onSwipeDown();
                                } else {
                                    onScrollListener.onSwipeUp();
                                }
                                lastY = ev.getY();
                                lastX = ev.getX();
                            }
                        }
                    } else { //stop check gesture, handle click action
                        //check that the user does not want to run the gesture
                        float absX = Math.abs(ev.getX() - lastX);
                        float absY = Math.abs(ev.getY() - lastY);
                        // Back to idle once the finger has moved a full step from the last
                        // reference point; the point is not reset here, so the next move past a
                        // step fires a swipe.
                        gestureState = absX >= stepSize || absY >= stepSize
                                ? STATE_IDLE : STATE_RELEASED;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // ACTION_DOWN does not reset this, so the released state carries into the next
                    // touch.
                    gestureState = STATE_RELEASED;
                    break;
                default:
                    break;
            }
        }
        // The touch is never taken from the children.
        return super.onInterceptTouchEvent(ev);
    }

    public void setGestureEnable(boolean b) {
        this.gestureEnabled = b;
    }

    /**
     * @see OnDisplayScrollListener
     */
    public void setOnScrollListener(OnDisplayScrollListener listener) {
        this.onScrollListener = listener;
    }

    /**
     * if the distance between finger and screen move large than step size
     * then stop run gesture action
     */
    public void setStep(float step) {
        // Given in pixels, the same unit as the event coordinates it is compared with.
        this.stepSize = step;
    }

    /**
     * Empty annotation type marking gestureState; it declares no elements and no retention, so the
     * language's class-file retention applies.
     */
    @interface State {
    }
}
