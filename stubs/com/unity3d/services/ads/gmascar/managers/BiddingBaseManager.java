// Stand-in for Unity Ads SDK (com.unity3d.services.ads.gmascar.managers.BiddingBaseManager): only the members the app's merged code names; the SDK is absent.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager manager) {}
}
