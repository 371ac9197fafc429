// Stand-in for Vungle SDK (com.vungle.ads.w_2): a merged Runnable as the app's code names it; the SDK is absent.
package com.vungle.ads;

public class w_2 implements Runnable {
    public final Object target;
    public final int kind;

    public w_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
