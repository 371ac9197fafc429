package app.preview;

import Q6.y_2;
import android.content.Context;
import android.widget.Toast;
import com.lorriren.fluidwallpaper.livewallpaper.R;
import n7.D_2;

/** Shows one of two toasts depending on the flag. */
public final class BoolToastTask extends W6.i_2 implements c7.p_2 {
    public final boolean enabled;
    public final Context context;

    public BoolToastTask(boolean enabled, Context context, U6.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        return new BoolToastTask(this.enabled, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the new continuation; the body's result is ignored and the
        // unit value is returned.
        BoolToastTask create = (BoolToastTask) create((D_2) obj, (U6.d_2) obj2);
        y_2 unit = y_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Q6.a_2.e(result);
        // The flag only picks which string resource is shown; both cases use the short duration.
        Toast.makeText(context, this.enabled ? R.string.fav_added : R.string.fav_removed, Toast.LENGTH_SHORT).show();
        return y_2.a;
    }
}
