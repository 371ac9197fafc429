// AppCompat AppCompatDelegateImpl: obfuscated library class as the merged code names it; only the members called.
package i;

import android.view.Window;

public class z_2 {
    public Window n;
    public void q(n.l_2 menu) {}
}
