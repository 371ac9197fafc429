// Stand-in for AppLovin SDK (com.applovin.impl.sdk.AppLovinAdServiceImpl): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl.sdk;

import com.applovin.impl.p9;

public class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl target, p9 value) {}
}
