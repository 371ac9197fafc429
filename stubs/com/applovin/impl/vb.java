// Stand-in for AppLovin SDK (com.applovin.impl.vb): only the members the app's merged code names; the SDK is absent.
package com.applovin.impl;

public class vb {
    public interface b_2 {
        void a(Object value);
    }
}
