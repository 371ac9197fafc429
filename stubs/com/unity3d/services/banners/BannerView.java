// Stand-in for Unity Ads SDK (com.unity3d.services.banners.BannerView): only the members the app's merged code names; the SDK is absent.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView view) {}
}
