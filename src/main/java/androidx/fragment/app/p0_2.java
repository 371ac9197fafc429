// Stands in for AndroidX fragment transition helper, with only the members that the merged code calls.
package androidx.fragment.app;

import java.util.ArrayList;

public class p0_2 {
    public static void a(int visibility, ArrayList<?> views) {}
}
