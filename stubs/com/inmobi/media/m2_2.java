// Stand-in for InMobi SDK (com.inmobi.media.m2_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class m2_2 {
    public static void a(k2_2 target, l5_2 value) {}
}
