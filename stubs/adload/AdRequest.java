// Stand-in for Unity Ads GMA-SCAR adapter (load request) (adload.AdRequest): only the members the app's merged code names; the SDK is absent.
package adload;

public class AdRequest {
    public String id = "";
}
