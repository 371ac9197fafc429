// Stand-in for Unity Ads GMA-SCAR adapter (listener of the SCAR ad wrappers) (mediation.ScarAdListener): only the members the app's merged code names; the SDK is absent.
package mediation;

public interface ScarAdListener {
    default void onAdLoaded() {}
    default void onAdFailedToLoad(int code, String message) {}
    default void onAdOpened() {}
    default void onAdClosed() {}
    default void onAdClicked() {}
    default void onAdImpression() {}
    default void onAdFailedToShow(int code, String message) {}
    default void onUserEarnedReward() {}
}
