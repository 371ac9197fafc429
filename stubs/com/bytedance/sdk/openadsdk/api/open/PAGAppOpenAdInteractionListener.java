// Stand-in for Pangle SDK (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener): only the members the app's merged code names; the SDK is absent.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener extends com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener {
}
