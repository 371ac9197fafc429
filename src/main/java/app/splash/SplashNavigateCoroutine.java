/*
 * A suspend lambda that leaves the splash screen. It records a SPLASH_SUC analytics event, asks
 * the activity for the next intent, starts that intent and finishes the splash activity. create
 * ignores the scope value because the body needs only the activity. invoke runs the body at once
 * through a fresh instance, and the body never suspends.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.AppContext;

import android.content.Intent;

import app.wallpaper2.AnalyticsLogger;

import kotlin.jvm.functions.Function2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct;
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity;

import kotlinx.coroutines.CoroutineScope;

/* SplashNavigateCoroutine — điều hướng MainActivity sau splash */
public final class SplashNavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashAct activity;

    public SplashNavigateCoroutine(SplashAct activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashNavigateCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SplashNavigateCoroutine coroutine = (SplashNavigateCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, so nothing is logged or started after an error.
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
        // The logging call comes first, so it runs even if starting the next screen later throws.
        AnalyticsLogger.logEvent(AppContext.getContext(), "SPLASH_SUC");
        // nextIntent decides the destination; this coroutine only starts whatever it returns.
        Intent intent = activity.nextIntent();
        // The splash activity finishes after starting the next screen, so Back does not return to it.
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
