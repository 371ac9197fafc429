// Stand-in for Unity Ads SDK (com.unity3d.services.banners.view.ScarBannerContainer): only the members the app's merged code names; the SDK is absent.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer container) {}
}
