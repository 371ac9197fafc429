// Stand-in for Pangle SDK (com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback): only the members the app's merged code names; the SDK is absent.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
