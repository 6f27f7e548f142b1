package com.soltavik.mathwidget;

/**
 * Mirror of: com.myscript.atk.math.widget.MathWidgetApi
 */
public enum RoundingStrategy {
    /**
     * Names must match the widget's RoundingMode constants, since setRoundingMode maps by name().
     */
    TRUNCATION,
    ROUNDING
}
