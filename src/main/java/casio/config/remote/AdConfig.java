/*
 * Keyed ad settings: initialize, optionally with an Activity, then read booleans or strings.
 */
package casio.config.remote;

import android.app.Activity;

public interface AdConfig {
    void init();

    void init(Activity activity);

    boolean getBoolean(String key);

    String getString(String key);

}
