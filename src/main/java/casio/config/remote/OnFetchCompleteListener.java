/*
 * Fetch completion callback: on success it activates the fetched values and notifies the
 * calculator screen; on failure it only logs in debug builds.
 */
package casio.config.remote;

import android.app.Activity;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class OnFetchCompleteListener implements OnCompleteListener {
    final RemoteConfigHelper helper;

    OnFetchCompleteListener(RemoteConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            if (DebugLog.DEBUG) {
                DebugLog.debug("RemoteConfigHelper", "onComplete: fetch successfully");
            }
            // Fetched values stay inactive until this call, so reads keep returning old or default
            // values without it.
            this.helper.remoteConfig.activateFetched();
            Activity activity = (Activity) this.helper.activityRef.get();
            // The activity is held weakly; if collected, get returns null and no notification is
            // sent.
            if (activity instanceof CalculatorActivity) {
                ((CalculatorActivity) activity).onRemoteConfigFetched();
            }
        } else if (DebugLog.DEBUG) {
            DebugLog.error("RemoteConfigHelper", "onComplete: failed");
        }
    }
}
