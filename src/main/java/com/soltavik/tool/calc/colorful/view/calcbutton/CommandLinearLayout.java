/*
 * Lets a LinearLayout act as one multi-command key by forwarding every MultiButton call to a
 * MultiButtonView bound to the layout. Each constructor builds that helper, so it is ready before
 * any call. Text size scaling is ignored here.
 */
package com.soltavik.tool.calc.colorful.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import casio.keyboard.KeyboardPresenter;
import casio.input.keys.ButtonLabel;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;
import casio.view.button.MultiButtonView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * {@link LinearLayout} adapter for {@link MultiButton}
 */

public class CommandLinearLayout extends LinearLayout implements MultiButton {

    public ProcessBuilder processBuilder;
    public Comparable comparable;
    protected FileNotFoundException fileNotFoundException;
    public Writer writer;
    private MultiButtonView commandHelper;

    public CommandLinearLayout(Context context) {
        super(context);
        initHelper();
    }

    public CommandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public CommandLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
    }

    private void initHelper() {
        // The layout passes itself, so the helper works on this container view.
        commandHelper = new MultiButtonView(this);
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
        // The boolean comes straight from the helper; this class adds no key handling of its own.
        return commandHelper.handleKey(keyboardPresenter);
    }

    public FileInputStream getFileInputStream() {
        return null;
    }

    @Override
    public void setLabel(ButtonLabel label) {
        commandHelper.setLabel(label);
    }

    @Override
    public void setTextSizeScale(float scale) {
        // do nothing
    }

    @Override
    public void setCommands(ArrayList commands) {
        // Raw ArrayList as declared by the interface; the list is handed to the helper as is.
        commandHelper.setCommands(commands);
    }
}
