// Stand-in for Vungle SDK (com.vungle.ads.s_2): only the members the app's merged code names; the SDK is absent.
package com.vungle.ads;

public class s_2 {
    public static void b(com.vungle.ads.internal.executor.l_2 target) {}
}
