// Stand-in for Google Mobile Ads (legacy native format) (com.google.android.gms.ads.formats.UnifiedNativeAd): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract Object zza();
    public abstract Object zzb();
    public abstract Double zzc();
    public abstract Object zzd();
    public abstract String zze();
    public abstract String zzf();
    public abstract String zzg();
    public abstract String zzh();
    public abstract String zzi();
    public abstract String zzj();
    public abstract List<?> zzk();
}
