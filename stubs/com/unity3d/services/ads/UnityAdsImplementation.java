// Stand-in for Unity Ads SDK (com.unity3d.services.ads.UnityAdsImplementation): only the members the app's merged code names; the SDK is absent.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {}
}
