/*
 * On load, runs the base handler and then asks the owning manager to show reward ads with the
 * original delegate.
 */
package casio.ads;

class AdMobRewardShowListener extends AdListener {
    final AdListener delegate;
    final AdMobAdsManager owner;
    AdMobRewardShowListener(AdMobAdsManager owner, AdListener delegate){
        this.owner=owner; this.delegate=delegate;
    }
    @Override
    public void onLoaded() {
        super.onLoaded();
        owner.showRewardAds(delegate);
    }
}
