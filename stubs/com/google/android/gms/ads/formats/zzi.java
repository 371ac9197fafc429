// Stand-in for Google Mobile Ads (legacy native loaded listener) (com.google.android.gms.ads.formats.zzi): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
