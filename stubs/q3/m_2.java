// Stand-in for Pangle mediation adapter (rewarded/interstitial ad) (q3.m_2): only the members the app's merged code names; the SDK is absent.
package q3;

import mediation.MediationAdCallback;

public class m_2 {
    public MediationAdCallback g;
}
