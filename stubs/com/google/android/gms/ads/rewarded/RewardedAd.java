// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd). A reward is
// granted only when a test calls grantReward().
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandIn;

public class RewardedAd extends FullScreenAd {
    private OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        deliver(RewardedAd.class, adUnitId, callback);
    }

    /** Test hook: the next rewarded load fills with the returned ad. */
    public static RewardedAd primeAd() {
        RewardedAd ad = new RewardedAd();
        StandIn.prime(RewardedAd.class, ad);
        return ad;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        show(activity);
    }

    /** Test hook: the user watched the ad to the end; the listener given to show() earns 1 "reward". */
    public void grantReward() {
        if (rewardListener == null) return;
        rewardListener.onUserEarnedReward(new RewardItem() {
            @Override public int getAmount() { return 1; }

            @Override public String getType() { return "reward"; }
        });
    }
}
