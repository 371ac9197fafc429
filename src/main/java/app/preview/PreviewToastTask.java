/*
 * Coroutine body that flushes the AdRevenueTracker singleton and then shows the
 * set_wallpaper_success toast. create builds a new instance with the same activity for the given
 * continuation, and invoke runs it at once with Unit. invokeSuspend rethrows a failed result
 * before doing anything and never suspends.
 */
package app.preview;

import kotlin.Unit;
import X1.AdRevenueTracker;
import android.widget.Toast;
import com.lorriren.fluidwallpaper.livewallpaper.R;
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp;
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Flushes the tracker and shows a confirmation toast. */
public final class PreviewToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewAct act;

    public PreviewToastTask(PreviewAct act, Continuation continuation) {
        super(2, continuation);
        this.act = act;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewToastTask(act, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreviewToastTask create = (PreviewToastTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BaseApp baseApp = BaseApp.instance;
        AdRevenueTracker.getInstance().flush();
        // The activity is both the toast's context and the source of the message string.
        Toast.makeText(act, act.getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
