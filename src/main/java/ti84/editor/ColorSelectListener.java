/*
 * Saves the chosen color in settings for the parent's graph mode and row index, then sets it on
 * the parent's preview line view.
 */
package ti84.editor;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class ColorSelectListener implements ColorPickerClickListener {
    final ColorPickListener parent;

    ColorSelectListener(ColorPickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        parent.settings.setGraphColor(parent.graphMode, parent.index, selectedColor);
        parent.lineView.setColor(selectedColor);
    }
}
