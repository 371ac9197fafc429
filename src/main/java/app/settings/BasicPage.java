/*
 * Builds the basic settings tab: sliders for fluid amount, life time and brightness, then an
 * auto-input toggle whose speed slider shows only while the toggle is on.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.fozechmoblive.fluidwallpaper.livefluid.R;
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

/** The first tab: how much fluid, how long it lives, how bright, and the automatic input. */
public final class BasicPage extends SettingsPage {

    public BasicPage(Config config, WallpaperActivity activity) {
        super(config, activity);
    }

    @Override
    public final boolean isReady() { return ready; }

    @Override
    public final String getTitle() { return activity.getString(R.string.fluid_tab_basic); }

    @Override
    public final Drawable getIcon() { return null; }

    @Override
    public final LinearLayout buildLayout() {
        // The base call makes a fresh layout and clears bindings and groups, so rebuilding does
        // not duplicate rows.
        super.buildLayout();
        addSlider(config.getFloatVal(ConfigID.FLUID_AMOUNT), activity.getString(R.string.fluid_amount), null);
        addSlider(config.getFloatVal(ConfigID.FLUID_LIFE_TIME), activity.getString(R.string.fluid_life_time), null);
        addSlider(config.getFloatVal(ConfigID.BRIGHTNESS), activity.getString(R.string.fluid_brightness), null);
        RowGroup autoGroup = addToggleSection(config.getBoolVal(ConfigID.AUTO_INPUT), activity.getString(R.string.fluid_auto_input));
        addSlider(config.getFloatVal(ConfigID.AUTO_INPUT_SPEED), activity.getString(R.string.fluid_auto_input_speed), autoGroup);
        // refresh sets each row from the config and applies group visibility, hiding the speed
        // slider when auto input is off.
        refresh();
        return layout;
    }
}
