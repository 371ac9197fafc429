// Stand-in for InMobi SDK (com.inmobi.media.u0_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class u0_2 {
    public static void a(u0_2 target, ApplicationExitInfo info) {}
}
