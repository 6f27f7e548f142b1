/*
 * Ad manager that AdsManagerFactory picks when the remote config names the admob network; banners,
 * native views and lifecycle come from AdsManagerBase. Fullscreen readiness is computed, not
 * stored: isFullscreenReady asks createFullscreenAds2, which returns true exactly when
 * LicenseChecker reports the activity unlicensed. showFullScreenAds2 returns false on every path,
 * after a warning for the licensed case. Caller listeners are wrapped in AdMobDelegatingListener
 * or AdMobRewardShowListener before being handed on.
 */
package casio.ads;

import android.view.View;
import android.widget.FrameLayout;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;

public class AdMobAdsManager extends AdsManagerBase {
    private static final String TAG2 = "AdMobAdsManager";

    protected BufferedOutputStream bufferedOutput;
    public ClassNotFoundException lastError;
    protected DataOutputStream outputStream;
    protected Integer counter;

    /**
     * Stores the activity in AdsManagerBase, where isPremium and the license checks read it.
     */
    AdMobAdsManager(AdsActivity adsActivity) {
        super(adsActivity);
    }

    @Override public void onResume() {
        super.onResume();
    }
    protected NoSuchFieldError getLastError(){
        return null;
    }
    @Override public void unbindView(View view) {}
    @Override public boolean shouldShowAd(Object object) {
        return false;
    }
    @Override public boolean isAvailable() {
        // Both branches return false, so the license check does not change the result.
        if (LicenseChecker.isLicensed(activity)) {
            return false;
        }
        return false;
    }
    /**
     * Returns true only when LicenseChecker reports the activity unlicensed; the callback is
     * neither stored nor called here.
     */
    @Override public boolean createFullscreenAds2(AdListener callback) {
        if (LicenseChecker.isLicensed(activity)) {
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG2, "createFullscreenAds() returned: false");
            }
            return false;
        }
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG2, "createFullscreenAds() returned: true");
        }
        return true;
    }
    @Override public boolean showFullScreenAds2(final AdListener callback, boolean force) {
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG2, "showFullScreenAds() called");
        }

        // isFullscreenReady reruns createFullscreenAds2(null), so a licensed activity ends here
        // with a warning.
        if (!isFullscreenReady()) {
            if (DebugLog.DEBUG) {
                DebugLog.warn(TAG2, "showFullScreenAds: Ads isn't created, call createFullscreenAds first!");
            }
            return false;
        }
        if (isPremium()) {
            if (DebugLog.DEBUG) {
                DebugLog.warn(TAG2, "showFullScreenAds: Premium version, can't show ads");
            }
            return false;
        }
        // Reached only for an unlicensed activity; no ad is shown and false is returned.
        return false;
    }
    @Override protected void bindView(View view) {}

    /**
     * No ad SDK is linked in: the banner is an empty view.
     */
    @Override public View createBannerView() {
        return new FrameLayout(activity);
    }

    @Override public void loadInterstitial(AdListener callback, boolean shouldShow) {
        // The wrapper passes closes on to callback; createFullscreenAds2 receives it but does not
        // keep it.
        createFullscreenAds2(new AdMobDelegatingListener(this, shouldShow, callback));
    }
    @Override public boolean isFullscreenReady() {
        // Readiness is recomputed on each call and equals "not licensed", so there is no load
        // state to wait for.
        return createFullscreenAds2(null);
    }
    @Override public void createRewardAds(AdListener callback) {
        super.createRewardAds(callback);
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG2, "AdxAdsManager.createRewardAds");
        }
    }
    @Override public void onPause() {
        super.onPause();
    }

    @Override public void showRewardAds(AdListener callback) {
        super.showRewardAds(callback);
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG2, "AdxAdsManager.showRewardAds");
        }
        // AdMobRewardShowListener calls this method again with the original callback when it hears
        // a load; createRewardAds here only calls the empty base hook and logs.
        createRewardAds(new AdMobRewardShowListener(this, callback));
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
}
