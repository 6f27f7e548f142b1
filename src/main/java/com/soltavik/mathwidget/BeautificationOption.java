/*
 * Constant names must equal the widget's RecognitionBeautification constant names.
 */
package com.soltavik.mathwidget;

/**
 * Mirror of com.myscript.atk.math.widget.MathWidgetApi
 */
public enum BeautificationOption {

    BeautifyDisabled,

    BeautifyFontify,

    BeautifyFontifyAndSolve
}
