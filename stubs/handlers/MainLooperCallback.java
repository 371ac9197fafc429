// Stand-in for Unity Ads SDK (main-looper message callback) (handlers.MainLooperCallback): only the members the app's merged code names; the SDK is absent.
package handlers;

public class MainLooperCallback implements android.os.Handler.Callback {
    public final Object owner;
    public MainLooperCallback(Object owner) { this.owner = owner; }
    @Override
    public boolean handleMessage(android.os.Message message) { return false; }
}
