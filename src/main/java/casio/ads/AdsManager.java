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
}
