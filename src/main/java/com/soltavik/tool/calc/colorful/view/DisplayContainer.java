/*
 * Pages come from createDisplayView, which inflates a page, appends it and trims the column to the
 * newest MAX_PAGES. Calling prepareNextDisplay before the next createDisplayView dims the page
 * being left. A text size given to setTextSize is remembered. It is pushed down to every
 * ExpressionEditor already inside and to each later page.
 */
package com.soltavik.tool.calc.colorful.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import casio.r.cursor.ExpressionEditor;

import com.soltavik.tool.calc.colorful.R;

/**
 * A column of display pages, one per calculation: each new page is inflated from the layout that
 * the pageLayout attribute names and added at the bottom; earlier pages stay above it, dimmed.
 */
public class DisplayContainer extends LinearLayout {

    /**
     * Pages kept; the oldest go when more are added.
     */
    private static final int MAX_PAGES = 20;

    /**
     * Layout resource for new pages, read from the pageLayout attribute; it is 0 when the
     * attribute is absent.
     */
    private int pageLayout;
    /**
     * -1 means no size has been set yet, so new pages keep their layout's own text size.
     */
    private float textSize = -1;

    public DisplayContainer(Context context) {
        this(context, null);
    }

    public DisplayContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DisplayContainer);
        pageLayout = a.getResourceId(R.styleable.DisplayContainer_pageLayout, 0);
        a.recycle();
    }

    /**
     * Adds a new page at the bottom and returns it.
     */
    public View createDisplayView() {
        View page = LayoutInflater.from(getContext()).inflate(pageLayout, this, false);
        addView(page);
        // The oldest pages sit at index 0, so trimming from the front keeps the newest; with 20
        // pages, adding a 21st removes the first.
        while (getChildCount() > MAX_PAGES) {
            removeViewAt(0);
        }
        if (textSize > 0) {
            applyTextSize(page, textSize);
        }
        return page;
    }

    public View getContentView() {
        return createDisplayView();
    }

    /**
     * Dims the current page, which becomes an earlier one when the next page is added.
     */
    public void prepareNextDisplay() {
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setAlpha(0.6f);
        }
    }

    public void clear() {
        removeAllViews();
    }

    public void setTextSize(float size) {
        this.textSize = size;
        applyTextSize(this, size);
    }

    /**
     * Walks the view tree depth first; an ExpressionEditor's own children are not visited.
     */
    private static void applyTextSize(View view, float size) {
        if (view instanceof ExpressionEditor) {
            ((ExpressionEditor) view).setTextSize(size);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextSize(group.getChildAt(i), size);
            }
        }
    }
}
