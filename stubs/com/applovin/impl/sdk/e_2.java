// Stand-in for AppLovin SDK (com.applovin.impl.sdk.e_2): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl.sdk;

public class e_2 {
    public static class b_2 {}
}
