// Stand-in for InMobi SDK (com.inmobi.media.v4_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class v4_2 {
    public static void a(v4_2 target) {}
}
