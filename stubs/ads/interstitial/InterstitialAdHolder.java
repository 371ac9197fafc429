// Stand-in for Unity Ads GMA-SCAR adapter (interstitial ad) (ads.interstitial.InterstitialAdHolder): only the members the app's merged code names; the SDK is absent.
package ads.interstitial;

public class InterstitialAdHolder {
}
