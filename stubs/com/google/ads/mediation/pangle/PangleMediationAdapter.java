// Stand-in for Google Mobile Ads Pangle adapter (com.google.ads.mediation.pangle.PangleMediationAdapter): only the members the app's merged code names; the SDK is absent.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
