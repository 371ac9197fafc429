// Stand-in for InMobi SDK (com.inmobi.media.we): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class we {
    public static void a(we target) {}
}
