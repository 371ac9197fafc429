// Stand-in for a GMA mediation adapter's rewarded ad (rewarded.RewardedAdHolder, not served): only the listener told of an earned reward.
package rewarded;

import mediation.ScarAdListener;

public class RewardedAdHolder {
    public ScarAdListener listener;

    public RewardedAdHolder(ScarAdListener listener) {
        this.listener = listener;
    }
}
