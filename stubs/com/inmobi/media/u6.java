// Stand-in for InMobi SDK (com.inmobi.media.u6): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class u6 {
    public static void a(u6 target, g2_2 value) {}
}
