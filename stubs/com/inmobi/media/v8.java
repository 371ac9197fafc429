// Stand-in for InMobi SDK (com.inmobi.media.v8): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class v8 {
    public static void a(Object action, v8 target) {}
}
