// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd).
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandIn;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(InterstitialAd.class, adUnitId, callback);
    }

    /** Test hook: the next interstitial load fills with the returned ad. */
    public static InterstitialAd primeAd() {
        InterstitialAd ad = new InterstitialAd();
        StandIn.prime(InterstitialAd.class, ad);
        return ad;
    }
}
