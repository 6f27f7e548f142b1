/*
 * Handles the negative button of the clear-variables confirmation dialog by cancelling the dialog,
 * which leaves every value as it was.
 */
package casio.matrix.ui;

import android.content.DialogInterface;

class CancelClearListener implements DialogInterface.OnClickListener {
    final VariableFragment fragment;

    CancelClearListener(VariableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
