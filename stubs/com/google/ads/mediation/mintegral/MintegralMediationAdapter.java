// Stand-in for Google Mobile Ads Mintegral adapter (com.google.ads.mediation.mintegral.MintegralMediationAdapter): only the members the app's merged code names; the SDK is absent.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
