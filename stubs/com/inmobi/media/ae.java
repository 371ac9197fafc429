// Stand-in for InMobi SDK (com.inmobi.media.ae): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class ae {
    public static void a(ae target, Object value) {}
}
