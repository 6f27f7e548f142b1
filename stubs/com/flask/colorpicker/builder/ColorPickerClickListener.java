package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Stand-in for the colour picker library's ColorPickerClickListener (com.flask.colorpicker, an
 * outside library that is not served here): told of the colour chosen when the positive button
 * of the picker dialog is pressed.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
