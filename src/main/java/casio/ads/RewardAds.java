/*
 * Package-private pair of reward-ad hooks that AdsManager extends.
 */
package casio.ads;

interface RewardAds {
    void showRewardAds(AdListener callback);
    void createRewardAds(AdListener callback);
}
