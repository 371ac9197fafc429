// Stand-in for InMobi SDK (com.inmobi.media.g8): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.view.View;

public class g8 {
    public static void a(g8 target, View view) {}
}
