// Stand-in for InMobi SDK (com.inmobi.sdk.InMobiSdk): only the members the app's merged code names; the SDK is absent.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(SdkInitializationListener listener, String message) {}
}
