/*
 * Provides a LinearLayout that can cut its children off from touch input. While the disabled flag
 * is set through setDisable, every touch event is intercepted at this layout, so children receive
 * none. It starts enabled and otherwise behaves like a plain LinearLayout.
 */
package com.soltavik.tool.calc.colorful.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.io.FilterWriter;
import java.nio.BufferUnderflowException;

/**
 * Custom LinearLayout which can disable the touch events
 *
 */
public class DisableableLinearLayout extends LinearLayout {
    /**
     * Defaults to false, so touches pass normally until setDisable(true) is called.
     */
    private boolean disabled;

    public DisableableLinearLayout(Context context) {
        super(context);
    }

    public DisableableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DisableableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private AssertionError assertionError() {
        return null;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public FilterWriter filterWriter() {
        return null;
    }

    public BufferUnderflowException bufferUnderflowException() {
        return null;
    }

    public void setDisable(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (disabled) {
            // Intercepting from the first event of a gesture means children never see any part of
            // it. Events go to this layout's own onTouchEvent instead.
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

}
