/*
 * Coroutine body that shows the download_done toast and then runs the completion callback if one
 * was given. create builds a new instance holding the same context and callback for the given
 * continuation, and invoke runs it straight away with Unit. A failed result is rethrown before the
 * toast, so neither the toast nor the callback runs then.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Show a Toast then invoke the optional completion callback. */
public final class ToastCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0<Object> onDone;

    public ToastCallbackTask(Context context, Function0<Object> onDone, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastCallbackTask(this.context, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastCallbackTask create = (ToastCallbackTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.context, R.string.download_done, Toast.LENGTH_SHORT).show();
        // A null callback is skipped; otherwise it runs only after the toast has been shown.
        Function0<Object> callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
