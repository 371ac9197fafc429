// Stand-in for Unity Ads GMA-SCAR adapter (app-open ad) (ads.appopen.AppOpenAdHolder): only the members the app's merged code names; the SDK is absent.
package ads.appopen;

public class AppOpenAdHolder {
}
