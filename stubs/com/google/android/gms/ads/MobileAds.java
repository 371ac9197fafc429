// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): SDK start-up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    private static boolean initialized;

    private MobileAds() {}

    /**
     * This only sets a flag, and the context is ignored; the SDK's initialize starts the SDK
     * itself.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
