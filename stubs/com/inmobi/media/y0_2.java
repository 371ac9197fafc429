// Stand-in for InMobi SDK (com.inmobi.media.y0_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.content.Context;

public class y0_2 {
    public static class c {
        public static void a(Context context, c target) {}
    }
}
