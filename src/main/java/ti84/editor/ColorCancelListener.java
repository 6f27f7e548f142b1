/*
 * Negative button of the graph color dialog: it cancels the dialog and leaves the stored color
 * unchanged.
 */
package ti84.editor;

import android.content.DialogInterface;

class ColorCancelListener implements DialogInterface.OnClickListener {
    final ColorPickListener parent;

    ColorCancelListener(ColorPickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
