// Stand-in for Unity Ads GMA-SCAR adapter (app-open unit) (appopen.AppOpenAdUnit): only the members the app's merged code names; the SDK is absent.
package appopen;

import mediation.MediationAdCallback;

public class AppOpenAdUnit {
    public MediationAdCallback adCallback;
}
