// Stand-in for Google Mobile Ads mediation (native mapper of the AdMob adapter) (com.google.ads.mediation.a_2): only the members the app's merged code names; the SDK is absent.
package com.google.ads.mediation;

public class a_2 extends com.google.android.gms.ads.mediation.UnifiedNativeAdMapper {
}
