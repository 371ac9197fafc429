// Stand-in for Unity Ads GMA-SCAR adapter (rewarded show) (ads.rewarded.RewardedAdShowTask): only the members the app's merged code names; the SDK is absent.
package ads.rewarded;

import mediation.ScarAdListener;

public class RewardedAdShowTask {
    public ScarAdListener callback = new ScarAdListener() {};
}
