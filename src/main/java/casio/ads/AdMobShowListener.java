/*
 * On load, runs the base handler, then calls the owner's showRewardAds with the stored delegate;
 * other events use the base.
 */
package casio.ads;

class AdMobShowListener extends AdListener {
    final AdListener delegate;
    final AdMobAdsManager owner;
    AdMobShowListener(AdMobAdsManager owner, AdListener delegate){
        this.owner = owner; this.delegate = delegate;
    }
    @Override
    public void onLoaded() {
        super.onLoaded();
        owner.showRewardAds(delegate);
    }
}
