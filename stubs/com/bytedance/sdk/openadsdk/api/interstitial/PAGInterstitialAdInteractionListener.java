// Stand-in for Pangle SDK (com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener): only the members the app's merged code names; the SDK is absent.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener extends com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener {
}
