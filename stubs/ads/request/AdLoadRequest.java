// Stand-in for Unity Ads GMA-SCAR adapter (load request) (ads.request.AdLoadRequest): only the members the app's merged code names; the SDK is absent.
package ads.request;

public class AdLoadRequest {
    public Object cache;
    public Object unit;
    public Object ad;
}
