/*
 * On load, asks the owning manager to show reward ads with the stored delegate, skipping the base
 * handler.
 */
package casio.ads;

class AdxRewardShowListener extends AdListener {
    final AdListener delegate;
    final AdxAdsManager owner;
    AdxRewardShowListener(AdxAdsManager owner, AdListener delegate){
        this.owner=owner; this.delegate=delegate;
    }
    @Override
    public void onLoaded() {
        owner.showRewardAds(delegate);
    }
}
