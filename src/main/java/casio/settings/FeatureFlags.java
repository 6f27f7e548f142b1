package casio.settings;

import android.content.Context;

import casio.config.remote.RemoteConfig;
import casio.remoteconfig.RemoteConfigManager;

public class FeatureFlags {

    protected NoSuchMethodException getLastError() {
        return null;
    }

    /**
     * Returns true whatever the remote value is. The config lookup has no effect on the result.
     */
    public static boolean isProgrammableEnabled() {
        final RemoteConfig config = RemoteConfigManager.getConfig();
        if (config != null) {
            boolean casio_programmable_enable = config.getBoolean("casio_programmable_enable");
            if (casio_programmable_enable) {
            }
        }
        return true; //always enabled
    }

    /**
     * Always reports support regardless of the context.
     */
    public static boolean isSupported(Context context) {
        return true;
    }

    public static boolean isCalculatorModeEnabled(Context context) {
        return false;
    }

    /**
     * False when no remote config has been loaded.
     */
    public static boolean isCasioFlagEnabled(Context context) {
        final RemoteConfig config = RemoteConfigManager.getConfig();
        return config != null && config.getBoolean("zzzaabbaawwsawssadsab");
    }

}
