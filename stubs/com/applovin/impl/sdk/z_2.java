// Stand-in for a runnable the shrinker placed in AppLovin's package (not served): kind 26 loads the perf preference store.
package com.applovin.impl.sdk;

import android.content.Context;
import app.settings2.PreferenceStore;

public final class z_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public z_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 26) {
            return;
        }
        PreferenceStore store = (PreferenceStore) target;
        if (store.prefs == null) {
            store.prefs = ((Context) arg).getSharedPreferences("preference_store", Context.MODE_PRIVATE);
        }
    }
}
