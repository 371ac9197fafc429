// Stand-in for InMobi SDK (com.inmobi.media.ec): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class ec {
    public static void a(ec target, gc value) {}
}
