/*
 * Fixed, network-free answers to ad setting lookups: both init methods do nothing, and the getters
 * answer from hard-coded switches.
 */
package casio.config.remote;

import android.app.Activity;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

public class LocalConfigSource implements AdConfig {
    private OfflineConfigSource offlineConfig;
    private ByteBuffer getByteBuffer() {
        return null;
    }
    public InterruptedException interruptedError;
    private Math getMath() {
        return null;
    }
    {
        this.offlineConfig = new OfflineConfigSource();
    }
    protected FilterInputStream stream;
    @Override
    public void init() {

    }

    @Override
    public void init(Activity activity) {

    }

    @Override
    public boolean getBoolean(String key) {
        // Stays -1 for any key not matched below, which the second switch turns into false.
        int result = -1;
        // Matches on hashCode first, then confirms with equals, because distinct strings can share
        // a hash; a null key throws NullPointerException here.
        switch (key.hashCode()) {
            case -1932701519:
                if (key.equals("casio_show_ads_on_exit")) {
                    result = 2;
                    break;
                }
                break;
            case -1327174627:
                if (key.equals("casio_is_show_banner")) {
                    result = 1;
                    break;
                }
                break;
            case 228597551:
                if (key.equals("casio_show_ads_on_start")) {
                    result = 0;
                    break;
                }
                break;
        }
        // Example: casio_is_show_banner maps to 1 and returns true, casio_show_ads_on_start maps
        // to 0 and returns false, and casio_is_app_suspended hits default and returns false.
        switch (result) {
            case 0:
                return false;
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String getString(String key) {
        char c;
        // A String switch also throws NullPointerException on a null key; unlisted keys return
        // null at once.
        switch (key) {
            case "casio_fb_unit_id_full_screen":
                c = 2;
                break;
            case "casio_fb_unit_id_big_banner":
                c = 0;
                break;
            case "casio_fb_unit_id_banner":
                c = 1;
                break;
            case "casio_ads_network":
                c = 3;
                break;
            default:
                return null;
        }
        // the Facebook ids are the text "null", not a null reference
        if (c != 0 && c != 1 && c != 2) {
            // Only casio_ads_network reaches here, and it reads as admob.
            if (c == 3) {
                return "admob";
            }
            return null;
        }
        return "null";
    }
}
