/*
 * A `MathView` web view with pinch zoom enabled and its on-screen zoom buttons hidden; scroll
 * requests are sent to the page's script.
 */
package com.soltavik.tool.calc.colorful.view.display;

import android.content.Context;
import android.util.AttributeSet;

import io.github.kexanie.library.MathView;

public class ZoomMathView extends MathView {
    private Exception lastException;
    private NullPointerException lastNullError;

    public ZoomMathView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Setup is skipped in the layout editor's preview, where the settings calls are not
        // needed.
        if (!isInEditMode()) {
            setup(context);
        }
    }

    private RuntimeException createRuntimeError() {
        return null;
    }

    private IllegalAccessError createAccessError() {
        return null;
    }

    protected StringBuffer createBuffer() {
        StringBuffer buffer = null;
        return buffer;
    }

    private void setup(Context context) {
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Scrolls the page content through JavaScript instead of moving the view's own scroll
        // offset.
        loadUrl("javascript:window.scrollTo(" + x + "," + y + ")");
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }
}
