// Stand-in for InMobi SDK (com.inmobi.unifiedId.InMobiUnifiedIdInterface): only the members the app's merged code names; the SDK is absent.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
