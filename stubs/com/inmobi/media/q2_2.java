// Stand-in for InMobi SDK (com.inmobi.media.q2_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.view.View;

public class q2_2 {
    public static void a(q2_2 target, View view) {}
}
