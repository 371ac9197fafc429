// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation.rtb.SignalCallbacks): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);
    void onFailure(AdError error);
}
