// Stand-in for AppLovin SDK (com.applovin.sdk.AppLovinAd): only the members the app's merged code names; the SDK is absent.
package com.applovin.sdk;

public interface AppLovinAd {
}
