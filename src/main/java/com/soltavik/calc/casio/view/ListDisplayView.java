/*
 * LinearLayout that serves as a DisplayContainer: each new entry is inflated from a layout and
 * appended as a full-width row, with a 1dp divider inserted before every entry except the first.
 * It can also push a text size down to every DisplayTextView already in its view tree, and clear
 * removes entries and dividers together.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import core.display.util.DividerFactory;
import core.display.DisplayContainer;
import core.display.view.DisplayTextView;

import com.soltavik.calc.casio.R;

public class ListDisplayView extends LinearLayout implements DisplayContainer {

    public ListDisplayView(Context context) {
        super(context);
    }

    public ListDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View newEntry() {
        // The first entry gets no divider, so n entries give 2n-1 children; three entries give
        // entry, divider, entry, divider, entry.
        if (getChildCount() >= 1) {
            addDivider(getChildCount());
        }
        // Inflated without a parent, so the layout parameters passed to addView below set its
        // size.
        View entry = LayoutInflater.from(getContext()).inflate(R.layout.display_entry, null);
        addView(entry, getChildCount(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return entry;
    }

    @Override
    public void onEntryCountChanged(int entriesSize) {

    }

    private void addDivider(int index) {
        // The int cast truncates, so at density 1.5 the divider is 1px and at density 0.75 it is
        // 0px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px);
        addView(DividerFactory.create(getContext(), 1), index, layoutParams);
    }

    @Override
    public void clear() {
        removeAllViews();
    }

    public void setTextSize(int px) {
        // Only views present now are resized; entries added later keep their own size.
        applyTextSize(this, px);
    }

    /**
     * Walks the tree depth-first; the DisplayTextView check comes first, so such a view is resized
     * and never searched as a group.
     */
    private void applyTextSize(ViewGroup group, int unit) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof DisplayTextView) {
                ((DisplayTextView) view).setTextSize(unit);
            } else if (view instanceof ViewGroup) {
                applyTextSize((ViewGroup) view, unit);
            }
        }
    }
}
