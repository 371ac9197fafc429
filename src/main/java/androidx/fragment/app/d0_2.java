// Stands in for AndroidX fragment FragmentManager, with only the members that the merged code calls.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public final List<Object> m = new ArrayList<>();
}
