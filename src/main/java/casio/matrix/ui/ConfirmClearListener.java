/*
 * Handles the positive button of the clear-variables confirmation: it has the fragment's adapter
 * reset every listed item and redraw the list.
 */
package casio.matrix.ui;

import android.content.DialogInterface;

class ConfirmClearListener implements DialogInterface.OnClickListener {
    final VariableFragment fragment;

    ConfirmClearListener(VariableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.adapter.refreshItems();
    }

}
