// Stand-in for InMobi SDK (com.inmobi.media.r6_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class r6_2 {
    public static void a(r6_2 target, t9 value) {}
}
