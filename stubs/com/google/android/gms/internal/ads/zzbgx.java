// Stand-in for Google Mobile Ads internals (custom template ad) (com.google.android.gms.internal.ads.zzbgx): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.internal.ads;

public interface zzbgx {
}
