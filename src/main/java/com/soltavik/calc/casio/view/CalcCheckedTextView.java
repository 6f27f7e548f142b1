/*
 * Checked text view that, in each of its three constructors, sets the font typeface held by the
 * CalcSettings instance, so views created in code and views inflated from XML get the same font.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

import core.settings.CalcSettings;

public class CalcCheckedTextView extends AppCompatCheckedTextView {

    public CalcCheckedTextView(Context context) {
        super(context);

        // The typeface is set after super, so it overrides any font given in XML attributes.
        CalcSettings preferences = CalcSettings.getInstance(context);
        Typeface typeface = preferences.getFontTypeface();
        setTypeface(typeface);
    }

    public CalcCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CalcSettings preferences = CalcSettings.getInstance(context);
        Typeface typeface = preferences.getFontTypeface();
        setTypeface(typeface);
    }

    public CalcCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CalcSettings preferences = CalcSettings.getInstance(context);
        Typeface typeface = preferences.getFontTypeface();
        setTypeface(typeface);
    }
}
