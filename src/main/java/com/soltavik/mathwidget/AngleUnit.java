package com.soltavik.mathwidget;

/**
 * Mirror of: com.myscript.atk.math.widget.MathWidgetApi
 */
public enum AngleUnit {
    /**
     * Names must match the widget's AngleUnit constants, since setAngleUnit maps by name().
     */
    DEGREE,
    RADIAN
}
