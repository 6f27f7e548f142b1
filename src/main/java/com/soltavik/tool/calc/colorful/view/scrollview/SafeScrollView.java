/*
 * Provides a vertical scroll view that records its layer type at construction. After each layout
 * it switches to a software layer when it is wide relative to the screen, and goes back to the
 * recorded type otherwise. It does not intercept multi-pointer gestures while zoom is enabled, and
 * it treats any exception from normal interception as "don't intercept".
 */
package com.soltavik.tool.calc.colorful.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import casio.view.Scrollable;

public class SafeScrollView extends ScrollView implements Scrollable {
    protected NoClassDefFoundError noClassDefFoundError;
    protected VerifyError verifyError;
    /**
     * Read after the super constructor, so it reflects any layer type already set by that point,
     * such as one from XML attributes.
     */
    private final int defaultLayerType;
    private boolean zoomEnabled = true;

    public SafeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.defaultLayerType = getLayerType();
    }

    public SafeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defaultLayerType = getLayerType();
    }

    public SafeScrollView(Context context) {
        super(context);
        this.defaultLayerType = getLayerType();
    }

    @Override
    public void scrollFully(int i, int i2) {
        // Unlike the horizontal variant, this uses the first argument as the fullScroll direction.
        fullScroll(i);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (zoomEnabled && motionEvent.getPointerCount() >= 2) {
            return false;
        } else {
            try {
                return super.onInterceptTouchEvent(motionEvent);
            } catch (Exception e) {
                // Returning false lets the child keep the event instead of propagating the
                // failure.
                return false;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int selfWidth = getWidth();

        // Views wider than a third of the screen are drawn in software
        final int layerType = (3 * selfWidth) > screenWidth ? View.LAYER_TYPE_SOFTWARE : defaultLayerType;

        // Runs on every layout pass. Example: screen 1080, view 400 gives 1200 > 1080, so
        // software. A view of 360 gives exactly 1080, which is not greater, so the default type is
        // restored.
        setLayerType(layerType, null);
    }

    public void setEnableZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
