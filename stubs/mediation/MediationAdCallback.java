// Stand-in for Google Mobile Ads mediation (ad callback of a mediated full-screen ad) (mediation.MediationAdCallback): only the members the app's merged code names; the SDK is absent.
package mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationAdCallback {
    default void onAdOpened() {}
    default void onAdClosed() {}
    default void reportAdClicked() {}
    default void reportAdImpression() {}
    default void onUserEarnedReward(RewardItem reward) {}
}
