// Stand-in for Unity Ads GMA-SCAR adapter (loaded-ad cache) (ads.cache.AdCache): only the members the app's merged code names; the SDK is absent.
package ads.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    public final Map<Object, Object> ads = new ConcurrentHashMap<>();
}
