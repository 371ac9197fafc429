// Stand-in for Unity Ads GMA-SCAR adapter (listener wrapper) (mediation.InterstitialListenerWrapper2): only the members the app's merged code names; the SDK is absent.
package mediation;

public class InterstitialListenerWrapper2 {
    public ScarAdListener listener = new ScarAdListener() {};
}
