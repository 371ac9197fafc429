// Stand-in for Google Mobile Ads internals (window helper, API 29+) (com.google.android.gms.internal.ads.c_2): only the members the app's merged code names; the SDK is absent.
package com.google.android.gms.internal.ads;

import android.view.Window;

public class c_2 {
    /** Lets the transparent navigation bar stay transparent (no contrast scrim). */
    public static void k(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
