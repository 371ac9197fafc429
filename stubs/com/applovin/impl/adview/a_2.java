// Stand-in for AppLovin SDK (com.applovin.impl.adview.a_2): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void o(a_2 target, AppLovinAd ad) {}
    public static void a(a_2 target, MotionEvent event) {}
    public static void u(a_2 target, WebView webView) {}
}
