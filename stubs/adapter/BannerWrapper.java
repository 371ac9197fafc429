// Stand-in for Unity Ads GMA-SCAR adapter (banner wrapper) (adapter.BannerWrapper): only the members the app's merged code names; the SDK is absent.
package adapter;

import mediation.ScarAdListener;
import mediation.ScarBannerViews;

public class BannerWrapper {
    public ScarAdListener listener = new ScarAdListener() {};
    public ScarBannerViews container = new ScarBannerViews();
}
