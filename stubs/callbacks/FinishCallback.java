// Stand-in for Unity Ads SDK (finish callback) (callbacks.FinishCallback): only the members the app's merged code names; the SDK is absent.
package callbacks;

public interface FinishCallback {
    void onFinished(int value);
}
