/*
 * Label variant of the autofit key whose label is taken from a ButtonLabel rather than only from
 * its XML text.
 */
package com.soltavik.tool.calc.colorful.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;

import casio.input.keys.ButtonLabel;

public class CalcLabelButton extends AutofitCalcLabel {

    private static final String TAG = "class_ndPyiBGcbfCClhmpwQZrbTVNjf_XFY";
    private RuntimeException runtimeException;

    public CalcLabelButton(Context context) {
        super(context);
    }

    public CalcLabelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcLabelButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLabel(ButtonLabel label) {
        // Replaces the parent's empty setLabel so the shared MultiButtonView applies the label to
        // this view.
        commandHelper.setLabel(label);
    }


}
