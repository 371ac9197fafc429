// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation.MediationNativeListener): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbgx;

public interface MediationNativeListener {
    void onAdFailedToLoad(AbstractAdViewAdapter adapter, AdError error);
    void onAdLoaded(AbstractAdViewAdapter adapter, UnifiedNativeAdMapper mapper);
    void zze(AbstractAdViewAdapter adapter, zzbgx ad, String assetName);
    void zzd(AbstractAdViewAdapter adapter, zzbgx ad);
    void onAdClicked(AbstractAdViewAdapter adapter);
    void onAdClosed(AbstractAdViewAdapter adapter);
    void onAdImpression(AbstractAdViewAdapter adapter);
    void onAdOpened(AbstractAdViewAdapter adapter);
}
