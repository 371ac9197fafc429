// Stand-in for Unity Ads GMA-SCAR adapter (interstitial wrapper) (adapter.InterstitialHolder): only the members the app's merged code names; the SDK is absent.
package adapter;

import ads.loader.AdLoadedListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import mediation.ScarAdListener;
import mediation.ScarInterstitialState;

public class InterstitialHolder {
    public ScarAdListener listener = new ScarAdListener() {};
    public FullScreenContentCallback fullScreenCallback;
    public ScarInterstitialState state = new ScarInterstitialState();
    public AdLoadedListener loadedListener;
}
