// AndroidX fragment transition helper: obfuscated library class as the merged code names it; only the members called.
package androidx.fragment.app;

import java.util.ArrayList;

public class p0_2 {
    public static void a(int visibility, ArrayList<?> views) {}
}
