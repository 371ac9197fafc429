// Stand-in for Unity Ads GMA-SCAR adapter (loaded interstitial) (mediation.ScarInterstitialState): only the members the app's merged code names; the SDK is absent.
package mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ScarInterstitialState {
    public InterstitialAd interstitialAd;
}
