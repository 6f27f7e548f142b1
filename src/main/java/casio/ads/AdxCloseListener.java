/*
 * Listener for AdxAdsManager.loadInterstitial that ignores loads and passes closes to its delegate
 * without calling the AdListener base.
 */
package casio.ads;

class AdxCloseListener extends AdListener {
    final boolean shouldShow;
    final AdxAdsManager owner;
    final AdListener delegate;
    AdxCloseListener(AdxAdsManager owner, boolean shouldShow, AdListener delegate){
        this.owner=owner; this.shouldShow=shouldShow; this.delegate=delegate;
    }
    @Override
    public void onLoaded() {
    }
    @Override
    public void onClosed() {
        if (delegate != null) delegate.onClosed();
    }
}
