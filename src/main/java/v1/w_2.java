// Stands in for media3-ui PlayerControlView animation controller, with only the members that the merged code calls.
package v1;

import android.animation.ValueAnimator;

public class w_2 {
    public final ValueAnimator q = new ValueAnimator();
    public final ValueAnimator r = new ValueAnimator();
    public void g() {}
}
