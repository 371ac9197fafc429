// Stand-in for Vungle SDK (com.vungle.ads.internal.executor.l_2): only the members the app's merged code names; the SDK is absent.
package com.vungle.ads.internal.executor;

public class l_2 {
}
