// Stand-in for InMobi SDK (com.inmobi.media.y1_2): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class y1_2 {
    public static void a(y1_2 target) {}
}
