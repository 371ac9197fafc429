// Stand-in for Mintegral SDK (com.mbridge.msdk.out.RewardInfo): only the members the app's merged code names; the SDK is absent.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final String rewardName;
    private final String rewardAmount;
    public RewardInfo(String rewardName, String rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }
    public String getRewardName() { return rewardName; }
    public String getRewardAmount() { return rewardAmount; }
}
