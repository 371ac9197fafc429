// Stand-in for InMobi SDK (com.inmobi.media.u9): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.view.View;

public class u9 {
    public static void a(u9 target, View view) {}
}
