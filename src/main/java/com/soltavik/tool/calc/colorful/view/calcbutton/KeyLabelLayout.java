/*
 * Holds the three text views of a key face, for the shift, alpha and main labels. It finds them by
 * id once the layout XML has been inflated, so callers can set each label separately.
 */
package com.soltavik.tool.calc.colorful.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavik.tool.calc.colorful.R;

import java.io.LineNumberReader;
import java.math.RoundingMode;

public class KeyLabelLayout extends LinearLayout {
    public RoundingMode roundingMode;
    /**
     * Null until onFinishInflate runs, and null afterwards for any id the inflated children lack,
     * so the getters are only useful after inflation.
     */
    private TextView txtShift, txtAlpha, txtMain;

    public KeyLabelLayout(Context context) {
        super(context);
    }

    public KeyLabelLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public KeyLabelLayout(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
    }

    private LineNumberReader getLineNumberReader() {
        return null;
    }

    protected Appendable getAppendable() {
        return null;
    }

    public TextView getTxtAlpha() {
        return txtAlpha;
    }

    public TextView getTxtMain() {
        return txtMain;
    }

    public TextView getTxtShift() {
        return txtShift;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        txtShift = findViewById(R.id.txt_shift);
        txtAlpha = findViewById(R.id.txt_alpha);
        txtMain = findViewById(R.id.txt_main);
    }
}
