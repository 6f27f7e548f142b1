/*
 * Default ad manager, used by AdsManagerFactory for the adx network and for any other or missing
 * setting, with banner and lifecycle handling inherited from AdsManagerBase. isFullscreenReady
 * calls createFullscreenAds2(null), which returns true only when the activity is unlicensed, and
 * showFullScreenAds2 returns false on every path. Caller listeners are wrapped in AdxCloseListener
 * or AdxRewardShowListener before being passed on.
 */
package casio.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;

public class AdxAdsManager extends AdsManagerBase {
    private static final String TAG3 = "AdxAdsManager";
    public OutOfMemoryError lastError;

    public AdxAdsManager(AdsActivity activity) {
        super(activity);
    }

    /**
     * Returns false in both branches.
     */
    @Override public boolean isAvailable() {
        if (LicenseChecker.isLicensed(activity)) {
            return false;
        }
        return false;
    }

    /**
     * The callback is neither kept nor called; only the license decides the result.
     */
    @Override public boolean createFullscreenAds2(AdListener callback) {
        if (LicenseChecker.isLicensed(activity)) {
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG3, "createFullscreenAds() returned: false");
            }
            return false;
        }

        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG3, "createFullscreenAds() returned: true");
        }
        return true;
    }

    /**
     * No view is treated as an ad, so loadAds2 in the base finds none to pass to unbindView.
     */
    @Override public boolean shouldShowAd(Object object) {
        return false;
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public boolean showFullScreenAds2(final AdListener callback, boolean force) {

        // For a licensed activity this check already fails, since readiness comes from the same
        // license test.
        if (!isFullscreenReady()) {
            if (DebugLog.DEBUG) {
                DebugLog.warn(TAG3, "showFullScreenAds: Ads isn't created, call createFullscreenAds first!");
            }
            return false;
        }

        if (isPremium()) {
            if (DebugLog.DEBUG) {
                DebugLog.warn(TAG3, "showFullScreenAds: Premium version, can't show ads");
            }
            return false;
        }
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG3, "showFullScreenAds: Can't show ads in this time.");
        }
        // Returned for an unlicensed activity after logging that ads cannot be shown now.
        return false;
    }

    @Override public void createRewardAds(AdListener callback) {
        super.createRewardAds(callback);
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG3, "AdxAdsManager.createRewardAds");
        }
    }

    @Override protected void bindView(View view) {}

    /**
     * No ad SDK is linked in: the banner is an empty view.
     */
    @Override public View createBannerView() {
        return new FrameLayout(activity);
    }

    @Override public void loadInterstitial(AdListener callback, boolean shouldShow) {
        // AdxCloseListener passes closes on to callback and ignores loads; createFullscreenAds2
        // does not keep it.
        createFullscreenAds2(new AdxCloseListener(this, shouldShow, callback));
    }

    @Override public boolean isFullscreenReady() {
        return createFullscreenAds2(null);

    }

    @Override public void unbindView(View view) {}

    @Override public void showRewardAds(AdListener callback) {
        super.showRewardAds(callback);
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG3, "AdxAdsManager.showRewardAds");
        }
        // AdxRewardShowListener calls showRewardAds again with the original callback on load;
        // createRewardAds here only calls the empty base hook and logs.
        createRewardAds(new AdxRewardShowListener(this, callback));
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
}
