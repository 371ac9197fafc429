// Stand-in for InMobi SDK (com.inmobi.media.c1_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class c1_2 {
    public static void b(g_2 target, String value) {}
}
