/*
 * A Kotlin suspend lambda written out as a class: it receives a CoroutineScope and launches
 * BackNotifyLoop for the app inside it. create makes a fresh instance bound to a continuation and
 * stores the scope. invoke builds one through create and runs its body at once. invokeSuspend does
 * the launch without suspending, so it completes in a single step.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/* AppStartCoroutine — khởi chạy BackNotifyLoop trong scope của coroutine */
public final class AppStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseApp app;
    /**
     * Set only by create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;

    public AppStartCoroutine(BaseApp app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AppStartCoroutine coroutine = new AppStartCoroutine(app, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AppStartCoroutine coroutine = (AppStartCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any launch happens.
        ResultKt.throwOnFailure(result);
        BaseApp baseApp = app;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CoroutineLauncher.launch(coroutineScope, null, 0,
                new BackNotifyLoop(baseApp), 3);
        return Unit.INSTANCE;
    }
}
