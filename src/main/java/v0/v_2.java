// Stands in for media3 Util, with only the members that the merged code calls.
package v0;

import android.os.Build;

public class v_2 {
    public static final int a_5 = Build.VERSION.SDK_INT;

    /** Whether two objects are equal, both null included (Util.areEqual). */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
