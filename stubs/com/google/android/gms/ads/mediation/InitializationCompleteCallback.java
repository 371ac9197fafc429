// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation.InitializationCompleteCallback): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();
    void onInitializationFailed(String message);
}
