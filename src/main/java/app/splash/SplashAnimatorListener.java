/*
 * Reacts only to the end of a splash animation, by launching ColdStartCoroutine in the activity's
 * lifecycle scope with finishOnEnd passed through; start, cancel and repeat do nothing.
 */
package app.splash;

import android.animation.Animator;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct;

import coroutines.CoroutineLauncher;

/* SplashAnimatorListener — xử lý animation end */
public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashAct activity;
    /**
     * Passed unchanged to ColdStartCoroutine and not otherwise read here.
     */
    public final boolean finishOnEnd;

    public SplashAnimatorListener(SplashAct activity, boolean finishOnEnd) {
        this.activity = activity;
        this.finishOnEnd = finishOnEnd;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation starts the
     * coroutine too.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        CoroutineLauncher
                .launch(LifecycleOwnerKt.getLifecycleScope(activity),
                        null, 0,
                        new ColdStartCoroutine(activity, finishOnEnd), 3);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
