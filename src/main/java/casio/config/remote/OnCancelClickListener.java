/*
 * Negative-button handler for the new-app dialog; a click just cancels the dialog, whichever
 * button index arrives.
 */
package casio.config.remote;

import android.content.DialogInterface;

class OnCancelClickListener implements DialogInterface.OnClickListener {
    final RemoteConfigHelper helper;

    OnCancelClickListener(RemoteConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        dialog.cancel();
    }
}
