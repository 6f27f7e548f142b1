/*
 * Wraps a caller's listener for AdMobAdsManager.loadInterstitial: loads go only to the AdListener
 * base, while closes go to the base and then to the delegate when it is not null.
 */
package casio.ads;

class AdMobDelegatingListener extends AdListener {
    final boolean shouldShow;
    final AdMobAdsManager owner;
    final AdListener delegate;
    AdMobDelegatingListener(AdMobAdsManager owner, boolean shouldShow, AdListener delegate){
        this.owner = owner; this.shouldShow = shouldShow; this.delegate = delegate;
    }
    @Override
    public void onLoaded() {
        super.onLoaded();
    }
    @Override
    public void onClosed() {
        super.onClosed();
        if (delegate != null) delegate.onClosed();
    }
}
