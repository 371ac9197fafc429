// Stand-in for InMobi SDK (com.inmobi.unifiedId.InMobiUnifiedIdService): only the members the app's merged code names; the SDK is absent.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel model) {}
    public static void b(InMobiUnifiedIdInterface callback) {}
}
