// Stand-in for Unity Ads SDK (start callback) (callbacks.StartCallback): only the members the app's merged code names; the SDK is absent.
package callbacks;

public interface StartCallback {
    void onStarted(int value);
}
