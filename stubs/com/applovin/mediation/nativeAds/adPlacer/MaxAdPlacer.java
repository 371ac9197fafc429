// Stand-in for AppLovin SDK (com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer): only the members the app's merged code names; the SDK is absent.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {}
}
