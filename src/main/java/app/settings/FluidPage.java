/*
 * Builds the fluid tab: a two-option touch mode pager (splat, stir), force and size sliders, and
 * an acceleration-input check box, none of them in a group, so refresh never hides them.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.fozechmoblive.fluidwallpaper.livefluid.R;
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

/** The second tab: how a touch moves the fluid. */
public final class FluidPage extends SettingsPage {

    public FluidPage(Config config, WallpaperActivity activity) {
        super(config, activity);
    }

    @Override
    public final boolean isReady() { return ready; }

    @Override
    public final String getTitle() { return activity.getString(R.string.fluid_tab_fluid); }

    @Override
    public final Drawable getIcon() { return null; }

    @Override
    public final LinearLayout buildLayout() {
        super.buildLayout();
        // The labels' order matches the pager pages, so the first label is page 0.
        addChoice(config.getIntVal(ConfigID.TOUCH_MODE), activity.getString(R.string.fluid_touch_mode),
                new String[] {
                        activity.getString(R.string.fluid_touch_mode_splat),
                        activity.getString(R.string.fluid_touch_mode_stir)},
                null);
        addSlider(config.getFloatVal(ConfigID.TOUCH_INPUT_FORCE), activity.getString(R.string.fluid_touch_force), null);
        addSlider(config.getFloatVal(ConfigID.TOUCH_INPUT_SIZE), activity.getString(R.string.fluid_touch_size), null);
        // 4 is the check box's top margin in dp, scaled by screen density.
        addCheckBox(config.getBoolVal(ConfigID.ACCEL_INPUT), activity.getString(R.string.fluid_accel_input), 4, null);
        // refresh loads each row from the config before the layout is returned.
        refresh();
        return layout;
    }
}
