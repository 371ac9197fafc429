// AndroidX fragment FragmentManager: obfuscated library class as the merged code names it; only the members called.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public final List<Object> m = new ArrayList<>();
}
