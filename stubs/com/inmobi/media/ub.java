// Stand-in for InMobi SDK (com.inmobi.media.ub): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class ub {
    public static void a(ub target, String value) {}
}
