// Stand-in for InMobi SDK (com.inmobi.media.x9): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class x9 {
    public static void a(n9 target, o9 value) {}
}
