// Stand-in for InMobi SDK (com.inmobi.media.n8): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class n8 {
    public static void a(n8 target, ye value) {}
}
