// Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf, not served): records the outcome of a config fetch.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    /** Whether the last fetch activated new values; null until a fetch ends. */
    public Boolean activated;
    public Exception lastError;

    /** A fetch failed. */
    public static void a(RemoteConfigManager manager, Exception error) {
        manager.lastError = error;
        Log.w("FirebasePerformance", "Remote config fetch failed", error);
    }

    /** A fetch ended; the flag tells whether new values were activated. */
    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
        manager.lastError = null;
    }
}
