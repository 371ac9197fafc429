// Stand-in for InMobi SDK (com.inmobi.media.x0_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class x0_2 {
    public static void a(AppSetIdInfo info) {}
}
