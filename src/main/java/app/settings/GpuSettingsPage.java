/*
 * Builds the GPU tab as a flat list of choices and sliders over simulation and quality settings.
 * Every one is passed a null group, so none of them is gated on another setting. Rows appear in
 * the order they are written, and refresh runs once at the end.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.fozechmoblive.fluidwallpaper.livefluid.R;
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

public final class GpuSettingsPage extends SettingsPage {

    public GpuSettingsPage(Config config, WallpaperActivity activity) {
        super(config, activity);
    }

    @Override
    public final boolean isReady() { return ready; }

    @Override
    public final String getTitle() { return activity.getString(R.string.fluid_gpu_tab); }

    @Override
    public final Drawable getIcon() { return null; }

    @Override
    public final LinearLayout buildLayout()
    {
        super.buildLayout();

        // Six levels from very low to ultra. The low, medium, high and ultra strings are shared
        // with the lists below, so the same word sits at different positions: low is entry 1 here
        // but entry 0 in both quality lists.
        Config.IntVal animation = config.getIntVal(ConfigID.GPU_ANIMATION);
        addChoice(animation,
                activity.getString(R.string.fluid_gpu_animation),
                new String[] {
                        activity.getString(R.string.fluid_gpu_very_low),
                        activity.getString(R.string.fluid_gpu_low),
                        activity.getString(R.string.fluid_gpu_medium),
                        activity.getString(R.string.fluid_gpu_high),
                        activity.getString(R.string.fluid_gpu_very_high),
                        activity.getString(R.string.fluid_gpu_ultra)},
                null);

        // Three entries, low to high, with no very-low or ultra option.
        Config.IntVal qualityBaseValue = config.getIntVal(ConfigID.QUALITY_BASE_VALUE);
        addChoice(qualityBaseValue,
                activity.getString(R.string.fluid_quality_base),
                new String[] {
                        activity.getString(R.string.fluid_gpu_low),
                        activity.getString(R.string.fluid_gpu_medium),
                        activity.getString(R.string.fluid_gpu_high)},
                null);

        // Four entries, so this list runs one step past the base-quality list and ends at ultra.
        Config.IntVal quality = config.getIntVal(ConfigID.EFFECTS_QUALITY);
        addChoice(quality,
                activity.getString(R.string.fluid_effects_quality),
                new String[] {
                        activity.getString(R.string.fluid_gpu_low),
                        activity.getString(R.string.fluid_gpu_medium),
                        activity.getString(R.string.fluid_gpu_high),
                        activity.getString(R.string.fluid_gpu_ultra)},
                null);

        // Three fluid types, in the label order given.
        Config.IntVal fluidType = config.getIntVal(ConfigID.FLUID_TYPE);
        addChoice(fluidType,
                activity.getString(R.string.fluid_fluid_type),
                new String[] {
                        activity.getString(R.string.fluid_type_liquid),
                        activity.getString(R.string.fluid_plain),
                        activity.getString(R.string.fluid_type_smoke)},
                null);

        // The five sliders that follow are each bound to one float config value and added ungated.
        addSlider(config.getFloatVal(ConfigID.SIM_SPEED),
                activity.getString(R.string.fluid_sim_speed),
                null);

        addSlider(config.getFloatVal(ConfigID.VEL_LIFE_TIME),
                activity.getString(R.string.fluid_velocity_life_time),
                null);

        addSlider(config.getFloatVal(ConfigID.SWIRLINESS),
                activity.getString(R.string.fluid_swirliness),
                null);

        addSlider(config.getFloatVal(ConfigID.VEL_NOISE),
                activity.getString(R.string.fluid_velocity_noise),
                null);

        addSlider(config.getFloatVal(ConfigID.GRAVITY),
                activity.getString(R.string.fluid_gravity),
                null);

        // Three border modes; this is the last row before refresh.
        Config.IntVal border = config.getIntVal(ConfigID.BORDER_MODE);
        addChoice(border,
                activity.getString(R.string.fluid_border_mode),
                new String[] {
                        activity.getString(R.string.fluid_border_bounce),
                        activity.getString(R.string.fluid_border_wrap),
                        activity.getString(R.string.fluid_border_open)},
                null);

        // Called once, after every row exists.
        refresh();

        return layout;
    }
}
