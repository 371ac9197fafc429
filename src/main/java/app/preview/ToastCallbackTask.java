package app.preview;

import Q6.y_2;
import android.content.Context;
import android.widget.Toast;
import com.lorriren.fluidwallpaper.livewallpaper.R;
import n7.D_2;

/** Show a Toast then invoke the optional completion callback. */
public final class ToastCallbackTask extends W6.i_2 implements c7.p_2 {
    public final Context context;
    /**
     * May be null; then only the toast is shown.
     */
    public final c7.a_2 onDone;

    public ToastCallbackTask(Context context, c7.a_2 onDone, U6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        return new ToastCallbackTask(this.context, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the new continuation; the body's result is ignored and the
        // unit value is returned.
        ToastCallbackTask create = (ToastCallbackTask) create((D_2) obj, (U6.d_2) obj2);
        y_2 unit = y_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Q6.a_2.e(result);
        Toast.makeText(this.context, R.string.download_done, Toast.LENGTH_SHORT).show();
        // The callback runs only after the toast has been queued, in the same call as the toast.
        c7.a_2 callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
        return y_2.a;
    }
}
