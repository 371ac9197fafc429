// Stand-in for Google Mobile Ads (legacy custom ad loaded listener) (com.google.android.gms.ads.formats.zzf): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgx;

public interface zzf {
    void zzc(zzbgx ad);
}
