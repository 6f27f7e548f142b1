/*
 * Shows a calculator key as an image that takes part in the multi-command button scheme and is
 * tinted to follow a color state list. Construction creates the MultiButtonView that all command
 * methods forward to, then reads the color list from attributes. Each drawable state refresh picks
 * the color for the current state and paints the image with it. setTextColor swaps in a single
 * color and refreshes at once. Text size scaling has no effect on this view.
 */
package com.soltavik.tool.calc.colorful.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import casio.keyboard.KeyboardPresenter;
import casio.input.keys.ButtonLabel;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;
import casio.view.button.MultiButtonView;

import com.soltavik.tool.calc.colorful.R;

import java.io.PrintStream;
import java.math.MathContext;
import java.nio.DoubleBuffer;
import java.util.ArrayList;

public class CommandImageView extends AppCompatImageView implements MultiButton {
    public Process process;
    protected MathContext mathContext;
    private MultiButtonView commandHelper;
    /**
     * Null until set from attributes or by setTextColor; while null, refreshes apply no tint.
     */
    private ColorStateList textColorStateList;

    public CommandImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public CommandImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CommandImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Created before the attribute check so command calls also work when the view is built in
        // code without attributes.
        commandHelper = new MultiButtonView(this);
        if (attrs != null) {
            // Keep the original text color list.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalcImageView);
            // Index 2 of the CalcImageView attributes; the refresh right after applies the tint
            // while the view is still being constructed.
            textColorStateList = ta.getColorStateList(2);
            refreshDrawableState();
            ta.recycle();
        }
    }

    private String getLabelText() {
        return null;
    }


    @Override
    public void reset() {
        commandHelper.reset();
    }

    @Override
    public void selectMode(ButtonMode buttonMode) {
        commandHelper.selectMode(buttonMode);
    }

    @Override
    public void addCommands(ButtonDescriptor... commands) {
        commandHelper.addCommands(commands);
    }

    @Override
    public boolean handleKey(KeyboardPresenter keyboardPresenter) {
        return commandHelper.handleKey(keyboardPresenter);
    }

    protected PrintStream getPrintStream() {
        return null;
    }

    protected DoubleBuffer getDoubleBuffer() {
        return null;
    }

    @Override
    public void setLabel(ButtonLabel label) {
        commandHelper.setLabel(label);
    }

    @Override
    public void setTextSizeScale(float scale) {
        // An image has no text to scale, so the scale is ignored.
        return;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();

        if (textColorStateList != null) {
            // Get the color from the text color list using the current drawable state
            int color = textColorStateList.getColorForState(
                    getDrawableState(),
                    textColorStateList.getDefaultColor());

            // Tint the image with that color.
            clearColorFilter();
            // SRC_IN keeps the image's alpha but replaces its colors, so transparent pixels stay
            // clear while opaque ones take the state color.
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setTextColor(@ColorInt int color) {
        // A one-color list returns the same color for every state, so pressed or disabled states
        // no longer change the tint.
        textColorStateList = ColorStateList.valueOf(color);
        refreshDrawableState();
    }


    @Override
    public void setCommands(ArrayList commands) {
        commandHelper.setCommands(commands);
    }
}
