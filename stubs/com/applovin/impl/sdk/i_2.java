// Stand-in for AppLovin SDK (com.applovin.impl.sdk.i_2): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl.sdk;

import android.app.Activity;

public class i_2 {
    public static void d(i_2 target, Activity activity) {}
    public static void a(i_2 target, String value) {}
}
