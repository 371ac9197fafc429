// Stand-in for Unity Ads GMA-SCAR adapter (rewarded ad) (ads.rewarded.RewardedAdHolder): only the members the app's merged code names; the SDK is absent.
package ads.rewarded;

import mediation.ScarAdListener;

public class RewardedAdHolder {
    public ScarAdListener listener = new ScarAdListener() {};
}
