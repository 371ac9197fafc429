/*
 * Keeps one lazily loaded SharedPreferences handle and writes single values to it. Each put method
 * first asks initPrefs to queue a load with the Firebase default app's context. If prefs is still
 * null when it checks again, it returns without writing. getInstance hands out one shared store
 * built on a single-thread executor.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.impl.sdk.z_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreferenceStore {
    public static final p5.a_2 log = p5.a_2.d();
    public static PreferenceStore instance;
    /**
     * Volatile, so a handle set on the executor thread is seen by callers on other threads without
     * locking.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    // Returns null while no default app instance has been initialized.
    public static Context getAppContext() {
        try {
            // This first call is only a probe: it throws IllegalStateException when no default app
            // exists, which the catch turns into null.
            com.google.firebase.FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
        return app.getApplicationContext();
    }

    // Loads the preferences on the executor, once a context is available.
    public final synchronized void initPrefs(Context context) {
        if (this.prefs == null && context != null) {
            // The task runs later on the executor, so prefs can still be null right after this
            // returns.
            this.executor.execute(new z_2(26, this, context));
        }
    }

    public PreferenceStore(ExecutorService executor) {
        this.executor = executor;
    }

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            // A single-thread executor runs queued tasks one at a time, in the order they were
            // submitted.
            instance = new PreferenceStore(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    /**
     * The argument order is value first, then key, unlike the other put methods here.
     */
    public final void putLong2(long value, String key) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    public final void putDouble(String key, double value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // Stores the raw IEEE bit pattern, so 1.0 is saved as the long 0x3FF0000000000000; read it
        // back with getLong and Double.longBitsToDouble.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putString2(String key, String value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key rather than storing null.
        if (value == null) {
            this.prefs.edit().remove(key).apply();
        } else {
            this.prefs.edit().putString(key, value).apply();
        }
    }

    public final void putBoolean2(String key, boolean value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
