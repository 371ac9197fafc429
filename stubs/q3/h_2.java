// Stand-in for Pangle mediation adapter (app-open ad) (q3.h_2): only the members the app's merged code names; the SDK is absent.
package q3;

import mediation.MediationAdCallback;

public class h_2 {
    public MediationAdCallback g;
}
