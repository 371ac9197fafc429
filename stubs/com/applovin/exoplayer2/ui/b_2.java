// Stand-in for AppLovin SDK (com.applovin.exoplayer2.ui.b_2): only the members the app's merged code names; the SDK is absent.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {}
}
