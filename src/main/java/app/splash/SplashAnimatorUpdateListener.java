/*
 * Forwards every frame of a splash ValueAnimator to a coroutine on the activity's lifecycle scope.
 * Mode 0 launches ProgressUpdateCoroutine and any other mode launches ProgressSyncCoroutine, each
 * given the animator and the activity.
 */
package app.splash;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct;

import coroutines.CoroutineLauncher;

/* SplashAnimatorUpdateListener — mỗi lần ValueAnimator cập nhật thì chạy coroutine trên lifecycle scope */
public final class SplashAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashAct activity;
    public final int mode;

    public SplashAnimatorUpdateListener(SplashAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // A new coroutine is launched on every update, so one animation starts many short
        // coroutines, and all of them are cancelled along with the activity's lifecycle scope.
        switch (mode) {
            case 0: {
                SplashAct act = activity;
                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(act),
                        null, 0,
                        new ProgressUpdateCoroutine(animator, act), 3);
                break;
            }
            default: {
                SplashAct act = activity;
                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(act),
                        null, 0,
                        new ProgressSyncCoroutine(animator, act), 3);
                break;
            }
        }
    }
}
