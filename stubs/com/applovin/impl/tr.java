// Stand-in for AppLovin SDK (com.applovin.impl.tr): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl;

public class tr {
    public static void d(com.applovin.impl.adview.b_2 adView) {}
}
