package app.preview;

import Q6.y_2;
import X1.AdRevenueTracker;
import android.widget.Toast;
import com.lorriren.fluidwallpaper.livewallpaper.R;
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp;
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct;
import n7.D_2;

/** Flushes the tracker and shows a confirmation toast. */
public final class PreviewToastTask extends W6.i_2 implements c7.p_2 {
    /**
     * The task holds the activity and uses it both as the toast's context and to read the message
     * string.
     */
    public final PreviewAct act;

    public PreviewToastTask(PreviewAct act, U6.d_2 continuation) {
        super(2, continuation);
        this.act = act;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        return new PreviewToastTask(act, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task bound to the given continuation and runs it at once; its result is
        // dropped and the unit value returned.
        PreviewToastTask create = (PreviewToastTask) create((D_2) obj, (U6.d_2) obj2);
        y_2 unit = y_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Q6.a_2.e(result);
        BaseApp baseApp = BaseApp.instance;
        // The flush is requested before the toast is made, so it happens even if showing the toast
        // fails.
        AdRevenueTracker.getInstance().flush();
        Toast.makeText(act, act.getString(R.string.set_wallpaper_success), Toast.LENGTH_SHORT).show();
        return y_2.a;
    }
}
