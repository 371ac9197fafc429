// Stand-in for Pangle SDK (com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem): only the members the app's merged code names; the SDK is absent.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private final int rewardAmount;
    private final String rewardName;
    public PAGRewardItem(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }
    public int getRewardAmount() { return rewardAmount; }
    public String getRewardName() { return rewardName; }
}
