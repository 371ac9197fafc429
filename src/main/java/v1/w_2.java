// media3-ui PlayerControlView animation controller: obfuscated library class as the merged code names it; only the members called.
package v1;

import android.animation.ValueAnimator;

public class w_2 {
    public final ValueAnimator q = new ValueAnimator();
    public final ValueAnimator r = new ValueAnimator();
    public void g() {}
}
