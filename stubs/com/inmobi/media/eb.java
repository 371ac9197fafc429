// Stand-in for InMobi SDK (com.inmobi.media.eb): only the members the app's merged code names; the SDK is absent.
package com.inmobi.media;

public class eb {
    public static void a(kotlin.jvm.internal.Ref.BooleanRef result, eb target, int copyResult) {}
}
