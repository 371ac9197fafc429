// Stand-in for Google Mobile Ads (legacy custom click listener) (com.google.android.gms.ads.formats.zzg): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgx;

public interface zzg {
    void zzb(zzbgx ad, String assetName);
}
