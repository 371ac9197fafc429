// Stand-in for Pangle SDK (com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener): only the members the app's merged code names; the SDK is absent.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
