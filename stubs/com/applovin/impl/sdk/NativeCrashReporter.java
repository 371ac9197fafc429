// Stand-in for AppLovin SDK (com.applovin.impl.sdk.NativeCrashReporter): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    public static void a(NativeCrashReporter target, e_2.b_2 value) {}
}
