// Stand-in for Unity Ads GMA-SCAR adapter (rewarded listener wrapper) (app.ads.Success): only the members the app's merged code names; the SDK is absent.
package app.ads;

import mediation.ScarAdListener;

public class Success {
    public ScarAdListener listener = new ScarAdListener() {};
}
