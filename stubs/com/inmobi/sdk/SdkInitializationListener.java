// Stand-in for InMobi SDK (com.inmobi.sdk.SdkInitializationListener): only the members the app's merged code names; the SDK is absent.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
