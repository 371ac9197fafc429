// Stand-in for Unity Ads GMA-SCAR adapter (listener wrapper) (adapter.InterstitialListenerWrapper3): only the members the app's merged code names; the SDK is absent.
package adapter;

import mediation.ScarAdListener;

public class InterstitialListenerWrapper3 {
    public ScarAdListener listener = new ScarAdListener() {};
}
