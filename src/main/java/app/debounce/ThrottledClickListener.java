/*
 * Wraps a click action so that it runs only when more than 300 ms have passed since the previous
 * click.
 */
package app.debounce;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/* ThrottledClickListener — bỏ qua các click lặp lại trong vòng 300ms */
public final class ThrottledClickListener implements View.OnClickListener {
    public final Function1 action;
    public long currentClickTime;
    public long lastClickTime;

    public ThrottledClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot distort the gap.
        this.currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime > 300) {
            action.invoke(view);
        }
        // The time is recorded even for ignored clicks. Taps at 1000, 1200 and 1600 ms therefore
        // run, skip, then run, and steady tapping faster than 300 ms runs only the first tap.
        this.lastClickTime = currentClickTime;
    }
}
