/*
 * Coroutine body that shows a short toast: fav_added when enabled is true, fav_removed otherwise.
 * create copies the flag and context into a new instance bound to the given continuation; invoke
 * makes that instance and runs it at once with Unit. invokeSuspend rethrows a failed result first
 * and has no suspension point, so it completes in one step.
 */
package app.preview;

import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;
import com.lorriren.fluidwallpaper.livewallpaper.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Shows one of two toasts depending on the flag. */
public final class BoolToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Context context;

    public BoolToastTask(boolean enabled, Context context, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BoolToastTask(this.enabled, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The running instance is the fresh copy, not this one.
        BoolToastTask create = (BoolToastTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(context, this.enabled ? R.string.fav_added : R.string.fav_removed, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
