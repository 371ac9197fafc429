// Stand-in for Unity Ads GMA-SCAR adapter (rewarded unit) (rewarded.RewardedAdUnit): only the members the app's merged code names; the SDK is absent.
package rewarded;

public class RewardedAdUnit {
}
