// Stand-in for Unity Ads GMA-SCAR adapter (load listener) (adload.AdLoadListener): only the members the app's merged code names; the SDK is absent.
package adload;

public interface AdLoadListener {
    void onAdLoaded();
}
