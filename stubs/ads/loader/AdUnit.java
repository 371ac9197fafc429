// Stand-in for Unity Ads GMA-SCAR adapter (ad unit) (ads.loader.AdUnit): only the members the app's merged code names; the SDK is absent.
package ads.loader;

public class AdUnit {
    public String key = "";
}
