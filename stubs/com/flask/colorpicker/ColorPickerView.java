package com.flask.colorpicker;

/**
 * Stand-in for the colour picker library's ColorPickerView (com.flask.colorpicker, an outside
 * library that is not served here). The app only names its wheel types, which
 * {@link com.flask.colorpicker.builder.ColorPickerDialogBuilder#wheelType} takes.
 */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
