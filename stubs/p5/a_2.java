// Stand-in for Firebase Performance's AndroidLogger (firebase-perf, not served): the shared logger.
package p5;

import android.util.Log;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 d() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }
}
