// Stand-in for InMobi SDK (com.inmobi.media.h8): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class h8 {
    public static void a(e2_2 target, h8 value) {}
}
