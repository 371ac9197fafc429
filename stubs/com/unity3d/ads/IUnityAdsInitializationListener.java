// Stand-in for Unity Ads SDK (com.unity3d.ads.IUnityAdsInitializationListener): only the members the app's merged code names; the SDK is absent.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
