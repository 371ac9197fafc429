// Stand-in for Unity Ads GMA-SCAR adapter (interstitial unit) (interstitial.InterstitialAdUnit): only the members the app's merged code names; the SDK is absent.
package interstitial;

public class InterstitialAdUnit {
}
