/*
 * Ad settings backed by Firebase Remote Config, with local defaults as fallback. init(Activity)
 * stores the activity weakly, configures Firebase with the defaults, starts an asynchronous fetch
 * and then checks whether the app is suspended and a newer package should be offered. Before that
 * call remoteConfig is null and the getters answer from the defaults object. The dialog and fetch
 * listeners reach back through the package-private activityRef and remoteConfig fields.
 */
package casio.config.remote;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.lang.ref.WeakReference;
import com.soltavik.tool.calc.colorful.R;

public class RemoteConfigHelper implements AdConfig {
    private static final String TAG = "RemoteConfigHelper";
    protected ClassCastException castError;
    public VirtualMachineError vmError;
    FirebaseRemoteConfig remoteConfig;
    private ConfigSource source;
    /**
     * Weak so the helper does not keep an activity alive; each reader must handle get returning
     * null.
     */
    WeakReference activityRef;
    private boolean initialized = false;
    private DefaultValues defaults = RemoteConfig.createFactory();

    protected File getFile() {
        return null;
    }
    public Throwable getThrowable() {
        return null;
    }

    RemoteConfigHelper() {
        // Fills the defaults at construction so getBoolean and getString have values to fall back
        // on before init.
        this.defaults.loadDefaults();
    }

    private boolean showNewAppDialog(String newPackage) {
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "showDialogNewApp() called with: newPackage = [" + newPackage + "]");
        }
        // Licensed users see no dialog unless RemoteConfig.alwaysShowNewApp forces it.
        if (LicenseChecker.isLicensed((Context) this.activityRef.get()) && !RemoteConfig.alwaysShowNewApp) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.activityRef.get());
        String message = this.remoteConfig.getString("new_app_message");
        // A null or empty remote message falls back to the built-in English prompt.
        builder.setMessage((message == null || message.isEmpty()) ? "This app is old, do you want to update new app?" : message);
        builder.setPositiveButton(R.string.update, new OnUpdateClickListener(this, newPackage));
        builder.setNegativeButton(R.string.cancel_button, new OnCancelClickListener(this));
        builder.create().show();
        // Returns false on every path, and checkConfig2 ignores the result.
        return false;
    }

    private void checkConfig2() {
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "checkConfig() called");
        }
        // Rebuilt on each check, chosen by RemoteConfig.createLoader with this helper as input.
        this.source = RemoteConfig.createLoader(this);
        if (this.source.isAppSuspended()) {
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "checkConfig: app suspended");
            }
            String np = this.source.getNewPackage();
            // A suspended app with no replacement package shows nothing.
            if (np != null && !np.isEmpty()) {
                showNewAppDialog(np);
            }
        }
    }

    @Override
    public void init() {
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "fetchData() called");
        }
        // Zero seconds in developer mode forces a fresh fetch, otherwise values up to an hour old
        // are reused; remoteConfig must already be set by init(Activity) or this throws
        // NullPointerException.
        long cacheExpiration = this.remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0 : 3600;
        this.remoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnFetchCompleteListener(this));
    }

    @Override
    public void init(Activity activity) {
        // Later calls do nothing once one has finished; the flag is set last, so a call that
        // throws partway can be retried.
        if (this.initialized) {
            return;
        }
        this.activityRef = new WeakReference(activity);
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        this.remoteConfig.setConfigSettings(configSettings);
        // Set before the fetch starts so reads made before it completes still return these values.
        this.remoteConfig.setDefaults(this.defaults.loadDefaults());
        init();
        // Runs right after the fetch is started, not after it completes.
        checkConfig2();
        this.initialized = true;
    }

    @Override
    public boolean getBoolean(String key) {
        if (this.remoteConfig == null) {
            if (DebugLog.DEBUG) {
                DebugLog.error(TAG, "getBoolean: remote not init");
            }
            return this.defaults.getBoolean(key);
        }
        return this.remoteConfig.getBoolean(key);
    }

    @Override
    public String getString(String key) {
        if (this.remoteConfig == null) {
            if (DebugLog.DEBUG) {
                DebugLog.error(TAG, "getBoolean: remote not init");
            }
            return this.defaults.getString(key);
        }
        return this.remoteConfig.getString(key);
    }
}
