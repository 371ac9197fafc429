// Stands in for AppCompat AppCompatDelegateImpl, with only the members that the merged code calls.
package i;

import android.view.Window;

public class z_2 {
    public Window n;
    public void q(n.l_2 menu) {}
}
