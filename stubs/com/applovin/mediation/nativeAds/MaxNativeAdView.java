// Stand-in for AppLovin SDK (com.applovin.mediation.nativeAds.MaxNativeAdView): only the members the app's merged code names; the SDK is absent.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {}
    public static void b(MaxNativeAd ad, View view) {}
}
