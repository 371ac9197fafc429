// Stand-in for Unity Ads GMA-SCAR adapter (native wrapper) (mediation.NativeAdWrapper): only the members the app's merged code names; the SDK is absent.
package mediation;

public class NativeAdWrapper {
    public ScarAdListener listener = new ScarAdListener() {};
    public ScarBannerViews container = new ScarBannerViews();
}
