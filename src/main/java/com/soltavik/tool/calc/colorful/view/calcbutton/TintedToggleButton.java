/*
 * Toggle key whose background is tinted with the color its text color list gives for the current
 * state, such as checked or pressed. The list is read from android:textColor at construction and
 * replaced by either setTextColor overload. Each change and each drawable state refresh reapplies
 * the tint.
 */
package com.soltavik.tool.calc.colorful.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import java.io.CharArrayReader;
import java.io.FilterReader;

public class TintedToggleButton extends ToggleButton {

    protected FilterReader filterReader;
    /**
     * Stays null when no attributes are given or the attribute has no color; the background then
     * keeps its own colors.
     */
    private ColorStateList textColorStateList;
    private ExceptionInInitializerError initializerError;
    private IllegalMonitorStateException monitorStateException;

    public TintedToggleButton(Context context) {
        super(context);
        readTextColor(context, null);
    }

    public TintedToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTextColor(context, attrs);
    }

    public TintedToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readTextColor(context, attrs);
    }

    private void readTextColor(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Keep the original text color list.
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
            ColorStateList colors = ta.getColorStateList(0);
            // A null result does not overwrite a list that is already stored.
            if (colors != null) {
                textColorStateList = colors;
            }
            refreshDrawableState();
            ta.recycle();
        }
    }

    public CharArrayReader getCharArrayReader() {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }

    public Integer getIntegerValue() {
        return null;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        if (textColorStateList != null) {
            // Get the color from the text color list using the current drawable state
            int color = textColorStateList.getColorForState(
                    getDrawableState(),
                    textColorStateList.getDefaultColor());

            // Tint the background with that color.
            getBackground().mutate().clearColorFilter();
            // The mutate call above gives this button its own drawable state, so the filter does
            // not tint other views sharing the same background; SRC_IN keeps the background's
            // shape and replaces its color.
            getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Text and tint stay in sync: the same color is stored as a one-state list, so the
        // background no longer changes across states.
        textColorStateList = ColorStateList.valueOf(color);
        refreshDrawableState();
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        super.setTextColor(colors);
        // Unlike the attribute read, a null list is stored here, which stops further tint updates
        // on later refreshes.
        textColorStateList = colors;
        refreshDrawableState();
    }

}
