// Stand-in for Unity Ads GMA-SCAR adapter (interstitial wrapper) (mediation.InterstitialWrapper): only the members the app's merged code names; the SDK is absent.
package mediation;

import ads.loader.AdLoadedListener;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialWrapper {
    public ScarAdListener listener = new ScarAdListener() {};
    public FullScreenContentCallback fullScreenCallback;
    public ScarInterstitialState state = new ScarInterstitialState();
    public AdLoadedListener loadedListener;
}
