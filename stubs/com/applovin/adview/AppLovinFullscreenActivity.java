// Stand-in for AppLovin SDK (com.applovin.adview.AppLovinFullscreenActivity): only the members the app's merged code names; the SDK is absent.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity activity) {}
    public static void b(AppLovinFullscreenActivity activity, Long value) {}
}
