/*
 * Static feature switches, some of them consulting remote configuration. Programming is reported
 * on in every case, even when RemoteConfig has no instance or its flag is off. Customization is
 * always on and handwriting always off. Photo-math is on only when a RemoteConfig instance exists
 * and its named boolean is true.
 */
package casio.settings;

import android.content.Context;

import casio.config.remote.AdConfig;
import casio.config.remote.RemoteConfig;

public class FeatureFlags {

    protected NoSuchMethodException getLastError() {
        return null;
    }

    public static boolean isProgrammingEnabled() {
        final AdConfig config = RemoteConfig.getInstance();
        if (config != null) {
            boolean casio_programmable_enable = config.getBoolean("casio_programmable_enable");
            if (casio_programmable_enable) {
            }
        }
        return true; //always enabled
    }

    public static boolean isCustomizationEnabled(Context context) {
        return true;
    }

    public static boolean isHandwriteEnabled(Context context) {
        return false;
    }

    public static boolean isPhotoMathEnabled(Context context) {
        final AdConfig config = RemoteConfig.getInstance();
        return config != null && config.getBoolean("zzzaabbaawwsawssadsab");
    }

}
