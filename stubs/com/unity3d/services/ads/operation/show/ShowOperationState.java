// Stand-in for Unity Ads SDK (com.unity3d.services.ads.operation.show.ShowOperationState): only the members the app's merged code names; the SDK is absent.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState state) {}
}
