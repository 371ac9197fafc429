// Stand-in for Unity Ads GMA-SCAR adapter (loaded listener) (ads.loader.AdLoadedListener): only the members the app's merged code names; the SDK is absent.
package ads.loader;

public interface AdLoadedListener {
    void onAdLoaded();
}
