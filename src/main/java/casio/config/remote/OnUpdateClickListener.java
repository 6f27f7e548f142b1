/*
 * Positive-button handler for the new-app dialog: dismisses it, then passes the activity and
 * stored package name to ActivityUtils.openApp.
 */
package casio.config.remote;

import android.app.Activity;
import android.content.DialogInterface;

import com.soltavik.common.utils.ActivityUtils;

class OnUpdateClickListener implements DialogInterface.OnClickListener {
    final RemoteConfigHelper helper;
    final String newPackage;

    OnUpdateClickListener(RemoteConfigHelper helper, String newPackage) {
        this.helper = helper;
        this.newPackage = newPackage;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        dialog.dismiss();
        // The activity comes from a weak reference and may be null if collected.
        ActivityUtils.openApp((Activity) helper.activityRef.get(), newPackage);
    }
}
