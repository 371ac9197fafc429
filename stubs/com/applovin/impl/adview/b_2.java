// Stand-in for AppLovin SDK (com.applovin.impl.adview.b_2): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl.adview;

public class b_2 {
}
