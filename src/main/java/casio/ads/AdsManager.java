package casio.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * Methods ending in 2 form the manager contract that AdsActivity and the listeners drive.
 */
public interface AdsManager extends RewardAds {
    boolean createFullscreenAds2(AdListener callback);

    /**
     * force is passed through so callers can ask to skip the visibility check.
     */
    boolean showFullScreenAds2(AdListener callback, boolean force);

    boolean isFullscreenReady();

    boolean addBannerAds2(ViewGroup bannerContainer);

    void addNativeAds2(ViewGroup contentView);

    boolean loadAds2(ViewGroup layout);

    boolean shouldShowAd(Object view);

    void unbindView(View view);

    View createNativeView();

    View createPopupView();

    void onResume();

    void onPause();
    void onCreate();

    void onDestroy();

    boolean isAvailable();

    /**
     * The names the screens use: an interstitial is the fullscreen ad, a rewarded video the
     * reward ad, and a banner is shown in a view made by createBannerView.
     */
    boolean showInterstitial(AdListener callback, boolean force);

    boolean showInterstitial(AdListener callback);

    void loadInterstitial();

    /**
     * Loads the next interstitial; callback hears its close.
     */
    void loadInterstitial(AdListener callback, boolean shouldShow);

    boolean isInterstitialLoaded();

    View createBannerView();

    void loadBanner(View bannerView);

    void showBanner(ViewGroup bannerContainer);

    void hideBanner();

    void loadRewardedVideo(AdListener callback);

    void showRewardedVideo(AdListener callback);
}
