// Stand-in for Unity Ads GMA-SCAR adapter (load task) (adtasks.AdLoadTask): only the members the app's merged code names; the SDK is absent.
package adtasks;

public class AdLoadTask {
    public Object cache;
    public Object request;
    public Object ad;
}
