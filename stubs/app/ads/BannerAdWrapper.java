// Stand-in for Unity Ads GMA-SCAR adapter (banner wrapper) (app.ads.BannerAdWrapper): only the members the app's merged code names; the SDK is absent.
package app.ads;

import mediation.ScarAdListener;
import mediation.ScarBannerViews;

public class BannerAdWrapper {
    public ScarAdListener listener = new ScarAdListener() {};
    public ScarBannerViews preview = new ScarBannerViews();
}
