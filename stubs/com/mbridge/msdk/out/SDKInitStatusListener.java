// Stand-in for Mintegral SDK (com.mbridge.msdk.out.SDKInitStatusListener): only the members the app's merged code names; the SDK is absent.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();
    void onInitFail(String message);
}
