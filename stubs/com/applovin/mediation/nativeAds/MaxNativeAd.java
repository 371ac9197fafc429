// Stand-in for AppLovin SDK (com.applovin.mediation.nativeAds.MaxNativeAd): only the members the app's merged code names; the SDK is absent.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
