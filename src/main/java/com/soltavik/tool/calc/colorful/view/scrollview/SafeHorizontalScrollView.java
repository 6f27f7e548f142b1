/*
 * Provides a horizontal scroll view that always draws on a software layer. It drops any exception
 * from fullScroll. It leaves touches to its children in two cases: gestures with two or more
 * pointers while zoom is enabled, and moments when the scroll position runs past the end of its
 * first child.
 */
package com.soltavik.tool.calc.colorful.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import casio.view.Scrollable;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.InterruptedIOException;
import java.io.StreamTokenizer;

public class SafeHorizontalScrollView extends HorizontalScrollView implements Scrollable {
    protected Boolean booleanValue;
    public InterruptedIOException interruptedIOException;
    public StreamTokenizer streamTokenizer;
    protected CharArrayReader charArrayReader;
    private boolean zoomEnabled = true;
    
    public SafeHorizontalScrollView(Context context) {
        super(context);
        // All three constructors set the software layer, so this view is never hardware-layered by
        // default.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public SafeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    public SafeHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private VirtualMachineError virtualMachineError() {
        return null;
    }

    protected BufferedWriter bufferedWriter() {
        return null;
    }

    @Override
    public void scrollFully(int i, int i2) {
        try {
            // The first argument is ignored and the second is used as the fullScroll direction. If
            // fullScroll throws, the call simply does nothing.
            fullScroll(i2);
        } catch (Exception e) {
            // pass
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Multi-pointer gestures go to the children, for example for pinch handling, instead of
        // starting a scroll.
        if (zoomEnabled && motionEvent.getPointerCount() >= 2) {
            return false;
        } else {
            // Expects a child at index 0. Example: child width 800, scrollX 300, view width 600
            // gives 800 < 900, so the scroll view does not intercept.
            if (getChildAt(0).getMeasuredWidth() < getScrollX() + getWidth()) {
                return false;
            } else {
                return super.onInterceptTouchEvent(motionEvent);
            }
        }
    }

    /**
     * Controls only the multi-pointer rule; the overscroll check still applies.
     */
    public void setEnableZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
