/*
 * Picks the AdsManager for an activity from the remote configuration key casio_ads_network. The
 * string admob gives AdMobAdsManager and adx gives AdxAdsManager; a missing configuration or any
 * other value also gives AdxAdsManager. The remaining members return null or are plain fields.
 */
package casio.ads;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.Writer;

import casio.config.remote.AdConfig;
import casio.config.remote.RemoteConfig;
import com.soltavik.common.debug.DebugLog;

public class AdsManagerFactory {
    private static final String TAG = "AdsManagerFactory";
    public static AdsManager createAdsManager(AdsActivity activity){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration != null) {
            String adNetwork = adConfiguration.getString("casio_ads_network");
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "adNetwork = " + adNetwork);
            }
            // If getString returns null, the String switch throws NullPointerException instead of
            // reaching the default below.
            switch (adNetwork) {
                case AdUnitIds.ADMOB_NETWORK:
                    return new AdMobAdsManager(activity);
                case AdUnitIds.ADX_NETWORK:
                    return new AdxAdsManager(activity);
            }
        }
        return new AdxAdsManager(activity);
    }
    private NotActiveException getNotActiveError(){
        return null;
    }
    private Exception getException(){
        return null;
    }
    private InputStreamReader reader;
    private Writer writer;
    protected ByteArrayOutputStream byteOut;
    protected ObjectOutputStream objectOut;
    protected FilterInputStream getInputStream(){
        return null;
    }
    private Float getScore(){
        return null;
    }
}
