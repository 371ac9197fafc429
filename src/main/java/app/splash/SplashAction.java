/*
 * A zero-argument action for the splash screen. Mode 0 starts SplashNavigateCoroutine in the
 * activity's lifecycle scope to move past the splash, and any other mode finishes the activity at
 * once. It always returns Unit.
 */
package app.splash;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;

/* SplashAction — mode 0 điều hướng sang MainActivity, còn lại đóng activity */
public final class SplashAction implements Function0 {
    public final SplashAct activity;
    public final int mode;

    public SplashAction(SplashAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashAct act = activity;
        switch (mode) {
            case 0: {
                // The lifecycle scope ties the navigation coroutine to the activity, so the
                // coroutine is cancelled if the activity is destroyed first.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(act), null, 0,
                        new SplashNavigateCoroutine(act, null), 3);
                break;
            }
            default: {
                act.finish();
                break;
            }
        }
        return unit;
    }
}
