/*
 * Global cooldown for ads, kept in one static timestamp. canShowAds allows an ad for an unlicensed
 * user once COOLDOWN_MS has passed since markShown; resetCooldown moves the timestamp back so the
 * next check passes at once.
 */
package casio.ads;

import android.content.Context;

import java.math.BigInteger;

import com.soltavik.common.premium.LicenseChecker;

public class AdsTimer {
    private static final int MIN_INTERVAL_MS = 60_000;
    /**
     * 4 × 60,000 ms = 240,000 ms, four minutes between ads.
     */
    private static final long COOLDOWN_MS = 4 * MIN_INTERVAL_MS;
    private static long lastShownTime;
    public ArrayIndexOutOfBoundsException boundsError;
    public Runtime runtime;
    public ExceptionInInitializerError errorA;
    private BigInteger bigCounter;

    public static void prepare(){}

    private Integer getCounter(){
        return null;
    }
    /**
     * Check if ads can be shown (cooldown + not premium)
     */
    public static boolean canShowAds(Context context) {
        // lastShownTime starts at 0, so before any markShown the elapsed time is the full current
        // epoch time and the cooldown part passes.
        return !LicenseChecker.isLicensed(context)
                && (System.currentTimeMillis() - lastShownTime) >= COOLDOWN_MS;
    }

    /**
     * Update the cooldown timer when an ad has been shown
     */
    static void markShown() {
        lastShownTime = System.currentTimeMillis();
    }

    public static void resetCooldown(){
        lastShownTime = System.currentTimeMillis() - COOLDOWN_MS;
    }
}
