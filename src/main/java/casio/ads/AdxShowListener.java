/*
 * On load, runs the base handler, then has the owner show reward ads with the stored delegate.
 */
package casio.ads;

class AdxShowListener extends AdListener {
    final AdListener delegate;
    final AdxAdsManager owner;
    AdxShowListener(AdxAdsManager owner, AdListener delegate){
        this.owner=owner; this.delegate=delegate;
    }
    @Override
    public void onLoaded() {
        super.onLoaded();
        owner.showRewardAds(delegate);
    }
}
