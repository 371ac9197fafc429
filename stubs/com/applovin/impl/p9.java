// Stand-in for AppLovin SDK (com.applovin.impl.p9): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl;

public class p9 {
}
