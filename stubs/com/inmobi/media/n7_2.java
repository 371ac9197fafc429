// Stand-in for InMobi SDK (com.inmobi.media.n7_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.content.Context;

public class n7_2 {
    public static void a(n7_2 target, Context context) {}
}
