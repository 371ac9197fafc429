// Stand-in for Pangle SDK (com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener): only the members the app's merged code names; the SDK is absent.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener extends com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener {
    void onUserEarnedReward(PAGRewardItem item);
    void onUserEarnedRewardFail(int errorCode, String message);
}
