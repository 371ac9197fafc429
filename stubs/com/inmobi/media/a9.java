// Stand-in for InMobi SDK (com.inmobi.media.a9): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

import android.view.View;

public class a9 {
    public static void a(a9 target, o8 value, View view) {}
}
