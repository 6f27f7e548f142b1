/*
 * Resolves ad unit ids from the remote configuration, one static getter per ad slot. Each getter
 * reads RemoteConfig.getInstance(), looks up a fixed key and falls back to a fixed string when the
 * config is absent or the value is null or empty, so every getter returns a non-empty string. The
 * admob getters fall back to constant names such as ADMOB_BANNER_UNIT_ID; the fb getters fall back
 * to the literal text "null", a four-character string, not a null reference.
 */
package casio.ads;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;

import casio.config.remote.AdConfig;
import casio.config.remote.RemoteConfig;

public class AdUnitIds {
    public static final String FB_NETWORK = "fbads";
    /**
     * AdsManagerFactory matches casio_ads_network against this value to pick AdMobAdsManager.
     */
    public static final String ADMOB_NETWORK = "admob";
    /**
     * AdsManagerFactory matches this value to pick AdxAdsManager, which it also returns for any
     * other setting.
     */
    public static final String ADX_NETWORK = "adx";
    public static final String[] DEVICE_HASHES = {
        "264BF369EDA6E285D44F753047848C13",
        "7EB6303393F46DBD09DEB5F901E4E38F",
        "A3E09933A050FFF66167B4CA280A8B21",
        "1F747981898A3D27898498DE55FA9F83",
        "A66EECCC21EA0331EDCD852C6CC2756A",
        "D734613F6E945A5E023B485BD58FFAC0"
    };

    /**
     * Example: with no config, or with casio_admob_unit_id_banner unset (null), the result is
     * ADMOB_BANNER_UNIT_ID; any non-empty configured value is returned unchanged.
     */
    public static String getBannerUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "ADMOB_BANNER_UNIT_ID";
        String s = adConfiguration.getString("casio_admob_unit_id_banner");
        if (s == null || s.isEmpty()) return "ADMOB_BANNER_UNIT_ID";
        return s;
    }

    /**
     * Falls back to the same name as getBannerUnitId, so without a configured big banner id both
     * getters return ADMOB_BANNER_UNIT_ID.
     */
    public static String getBigBannerUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "ADMOB_BANNER_UNIT_ID";
        String s = adConfiguration.getString("casio_admob_unit_id_big_banner");
        if (s == null || s.isEmpty()) return "ADMOB_BANNER_UNIT_ID";
        return s;
    }

    /**
     * Native slots also fall back to the banner name, not to a native-specific one.
     */
    public static String getNativeUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "ADMOB_BANNER_UNIT_ID";
        String s = adConfiguration.getString("casio_admob_unit_id_native");
        if (s == null || s.isEmpty()) return "ADMOB_BANNER_UNIT_ID";
        return s;
    }

    /**
     * Unlike the banner-style getters, this one falls back to its own name,
     * ADMOB_FULLSCREEN_UNIT_ID.
     */
    public static String getFullscreenUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "ADMOB_FULLSCREEN_UNIT_ID";
        String s = adConfiguration.getString("casio_admob_unit_id_fullscreen");
        if (s == null || s.isEmpty()) return "ADMOB_FULLSCREEN_UNIT_ID";
        return s;
    }

    public static String getRewardUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "ADMOB_REWARD_UNIT_ID";
        String s = adConfiguration.getString("casio_admob_unit_id_reward");
        if (s == null || s.isEmpty()) return "ADMOB_REWARD_UNIT_ID";
        return s;
    }

    public static String getFbFullScreenUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        // Returns the text "null", so a null check on the result does not detect a missing id.
        if (adConfiguration == null) return "null";
        String s = adConfiguration.getString("casio_fb_unit_id_full_screen");
        if (s == null || s.isEmpty()) return "null";
        return s;
    }

    public static String getFbBannerUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "null";
        String s = adConfiguration.getString("casio_fb_unit_id_banner");
        if (s == null || s.isEmpty()) return "null";
        return s;
    }

    public static String getFbBigBannerUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "null";
        String s = adConfiguration.getString("casio_fb_unit_id_big_banner");
        if (s == null || s.isEmpty()) return "null";
        return s;
    }

    /**
     * Delegates to the big banner key, so it shares that key's value and its "null" fallback.
     */
    public static String getFbDefaultUnitId(){
        return getFbBigBannerUnitId();
    }

    public static String getFbRewardUnitId(){
        AdConfig adConfiguration = RemoteConfig.getInstance();
        if (adConfiguration == null) return "null";
        String s = adConfiguration.getString("casio_fb_unit_id_reward");
        if (s == null || s.isEmpty()) return "null";
        return s;
    }
    public ByteBuffer getBuffer(){
        return null;
    }
    protected BigInteger unitIdCounter;
    protected UnsupportedOperationException errorField;
    protected BigDecimal amount;
    private InstantiationError errorCache;
}
