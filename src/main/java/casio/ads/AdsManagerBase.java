/*
 * Shared AdsManager behaviour that AdMobAdsManager and AdxAdsManager extend. Banner and native
 * slots are filled by making a view with createBannerView or createNativeView, recording it in
 * viewMap, placing it as the container's only child and then passing it to unbindView; onDestroy
 * later passes each recorded view to bindView. addBannerAds2 and addNativeAds2 first check
 * LicenseChecker and hide the container for a licensed user. The interstitial and rewarded-video
 * methods of AdsManager are aliases onto the fullscreen and reward hooks that subclasses override.
 */
package casio.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;

abstract class AdsManagerBase implements AdsManager {
    private static final String TAG = "AdsManagerImpl";
    /**
     * Supplies the Context for license checks and for the views this class builds.
     */
    protected final AdsActivity activity;
    public InstantiationException lastException;
    protected FileReader reader;
    private PrintStream getLogStream(){
        return null;
    }
    private ClassCastException getCastError(){
        return null;
    }

    AdsManagerBase(AdsActivity adsActivity) {
        activity = adsActivity;
    }

    /**
     * Each banner or native view is stored as both key and value; onDestroy, hideBanner and
     * loadBanner use this map.
     */
    protected final WeakHashMap viewMap = new WeakHashMap();
    private BufferedWriter getWriter(){
        return null;
    }

    /**
     * Returns false for a null container or a licensed user; in the licensed case the container is
     * also set GONE.
     */
    @Override public final boolean addBannerAds2(ViewGroup bannerContainer) {
        if (bannerContainer == null){
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "addBannerAds() returned: false");
            }
            return false;
        }

        if (LicenseChecker.isLicensed(activity)){
            bannerContainer.setVisibility(View.GONE);
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "addBannerAds() returned: false");
            }
            return false;
        }

        bannerContainer.setVisibility(View.VISIBLE);
        View bannerView = createBannerView();
        // Recorded before attaching so onDestroy and hideBanner can reach the view later.
        viewMap.put(bannerView, bannerView);
        // Clears earlier content, so repeated calls leave exactly one banner in the container.
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerView);
        // unbindView runs after the view is attached; both subclasses make it a no-op.
        unbindView(bannerView);

        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "addBannerAds() returned: true");
        }
        return true;
    }

    @Override public void onDestroy() {
        // Visits every recorded view and skips null values before handing each to bindView.
        Set<Map.Entry> entrySet = viewMap.entrySet();
        for (Map.Entry entry : entrySet) {
            if (entry.getValue() != null)
                bindView((View) entry.getValue());
        }
    }

    /**
     * Same flow as addBannerAds2 using createNativeView, but it returns nothing, so callers cannot
     * tell whether a view was added.
     */
    @Override public void addNativeAds2(ViewGroup contentView) {
        if (contentView == null){
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "addNativeAds() returned: false");
            }
            return;
        }
        if (LicenseChecker.isLicensed(activity)){
            contentView.setVisibility(View.GONE);
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "addNativeAds() returned: false");
            }
            return;
        }
        contentView.setVisibility(View.VISIBLE);
        View bannerView = createNativeView();
        viewMap.put(bannerView, bannerView);
        contentView.removeAllViews();
        contentView.addView(bannerView);
        unbindView(bannerView);
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "addNativeAds() returned: true");
        }
    }

    /**
     * force skips only the finishing and visibility checks; premium status and the AdsTimer
     * cooldown still apply. Example: force true on a background screen for an unlicensed user
     * returns AdsTimer.canShowAds(activity).
     */
    protected boolean canShowAds(boolean force) {
        if (!force && (activity.isFinishing() || !activity.isVisible())) {
            return false;
        }
        if (isPremium()) {
            return false;
        }
        return AdsTimer.canShowAds(activity);
    }

    /**
     * Depth-first walk: a child that shouldShowAd accepts is collected and its own children are
     * not searched, while any other ViewGroup is searched recursively.
     */
    private void collectAdViews(ViewGroup parent, ArrayList out) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (shouldShowAd(child)) {
                out.add(child);
            } else if (child instanceof ViewGroup) {
                collectAdViews((ViewGroup) child, out);
            }
        }
    }

    @Override public void onPause() {}

    @Override public void onCreate() {}

    protected NumberFormatException getNumberError() {
        return null;
    }

    @Override public void onResume() {}

    /**
     * Returns false for a null container or a premium user, hiding the container in the premium
     * case; otherwise each view found by collectAdViews goes through unbindView and the result is
     * true even when none is found.
     */
    @Override public final boolean loadAds2(ViewGroup container) {
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "loadAds() called with: container = [" + container + "]");
        }
        if (container == null) {
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "loadAds() returned: false");
            }
            return false;
        }
        if (isPremium()) {
            container.setVisibility(View.GONE);
            if (DebugLog.DEBUG) {
                DebugLog.debug(TAG, "loadAds() returned: false");
            }
            return false;
        }
        // collect the views that show ads
        ArrayList<View> adViews = new ArrayList<>();
        // Collecting into a list first keeps the tree walk separate from the unbindView calls.
        collectAdViews(container, adViews);
        for (View view : adViews) {
            unbindView(view);
        }
        if (DebugLog.DEBUG) {
            DebugLog.debug(TAG, "loadAds() returned: true");
        }
        return true;
    }

    /**
     * Same license test as the add methods; the subclasses use it to refuse fullscreen ads.
     */
    protected boolean isPremium() {
        return LicenseChecker.isLicensed(activity);
    }

    @Override public void showRewardAds(AdListener callback) {}

    @Override public void createRewardAds(AdListener callback) {}

    @Override public boolean showInterstitial(AdListener callback, boolean force) {
        return showFullScreenAds2(callback, force);
    }

    @Override public boolean showInterstitial(AdListener callback) {
        // Non-forced form of showInterstitial.
        return showFullScreenAds2(callback, false);
    }

    @Override public void loadInterstitial() {
        // Passes no callback, so no listener hears the outcome.
        createFullscreenAds2(null);
    }

    @Override public boolean isInterstitialLoaded() {
        return isFullscreenReady();
    }

    /**
     * Tracks the view for onDestroy and loads it, as addBannerAds2 does after attaching.
     */
    @Override public void loadBanner(View bannerView) {
        // Unlike addBannerAds2, there is no license check and no container or visibility change
        // here; the caller places the view.
        viewMap.put(bannerView, bannerView);
        unbindView(bannerView);
    }

    @Override public void showBanner(ViewGroup bannerContainer) {
        // The boolean from addBannerAds2 is dropped.
        addBannerAds2(bannerContainer);
    }

    /**
     * Hides every banner made so far.
     */
    @Override public void hideBanner() {
        // Native views share viewMap, so they are hidden as well; nothing is removed from the map
        // or from its container.
        for (Object view : viewMap.keySet()) {
            if (view != null) ((View) view).setVisibility(View.GONE);
        }
    }

    /**
     * Rewarded-video aliases forward to the reward hooks, which are empty here until a subclass
     * overrides them.
     */
    @Override public void loadRewardedVideo(AdListener callback) {
        createRewardAds(callback);
    }

    @Override public void showRewardedVideo(AdListener callback) {
        showRewardAds(callback);
    }

    /**
     * No ad SDK is linked in, so native and popup ads get an empty view.
     */
    @Override public View createNativeView() {
        return new FrameLayout(activity);
    }

    @Override public View createPopupView() {
        return new FrameLayout(activity);
    }

    /**
     * Supplies the view that addBannerAds2 places in its container.
     */
    public abstract View createBannerView();

    /**
     * Called by onDestroy once for each recorded view.
     */
    protected abstract void bindView(View view);
}
