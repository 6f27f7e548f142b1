package casio.keyboard.dialog;

import android.content.DialogInterface;

import casio.keyboard.BaseKeyboardFragment;

/**
 * Negative-button callback of the dialog shown by
 * {@link DialogHelper#showConfirmDialog}: cancels the dialog and then calls
 * back into the host fragment.
 *
 * @see ConfirmClickListener
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    final BaseKeyboardFragment host;

    CancelClickListener(BaseKeyboardFragment host) { this.host = host; }

    @Override public void onClick(DialogInterface dialog, int which) {
        // The dialog is cancelled before the host is called, so the host sees it already closing.
        dialog.cancel();
        host.isEditable();
    }
}
