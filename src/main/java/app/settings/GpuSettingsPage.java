package app.settings;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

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
    public final String getTitle() { return activity.getString(2131952196); }

    @Override
    public final Drawable getIcon() { return null; }

    @Override
    public final LinearLayout buildLayout()
    {
        // The base setup runs before any row is added.
        super.buildLayout();

        Config.IntVal animation = config.getIntVal(ConfigID.GPU_ANIMATION);
        // Each label's position in the array is the option index it stands for, so keep the
        // entries in order and append new ones only at the end. A string id that repeats reuses
        // the same label text across choices.
        addChoice(animation,
                activity.getString(2131952158),
                new String[] {
                        activity.getString(2131952170),
                        activity.getString(2131952169),
                        activity.getString(2131952174),
                        activity.getString(2131952153),
                        activity.getString(2131952217),
                        activity.getString(2131952112)},
                null);

        Config.IntVal qualityBaseValue = config.getIntVal(ConfigID.QUALITY_BASE_VALUE);
        addChoice(qualityBaseValue,
                activity.getString(2131952197),
                new String[] {
                        activity.getString(2131952169),
                        activity.getString(2131952174),
                        activity.getString(2131952153)},
                null);

        Config.IntVal quality = config.getIntVal(ConfigID.EFFECTS_QUALITY);
        addChoice(quality,
                activity.getString(2131952151),
                new String[] {
                        activity.getString(2131952169),
                        activity.getString(2131952174),
                        activity.getString(2131952153),
                        activity.getString(2131952112)},
                null);

        Config.IntVal fluidType = config.getIntVal(ConfigID.FLUID_TYPE);
        addChoice(fluidType,
                activity.getString(2131952149),
                new String[] {
                        activity.getString(2131952200),
                        activity.getString(2131952219),
                        activity.getString(2131952162)},
                null);

        // A null group leaves the row outside any toggle or condition group.
        addSlider(config.getFloatVal(ConfigID.SIM_SPEED),
                activity.getString(2131952198),
                null);

        addSlider(config.getFloatVal(ConfigID.VEL_LIFE_TIME),
                activity.getString(2131952143),
                null);

        addSlider(config.getFloatVal(ConfigID.SWIRLINESS),
                activity.getString(2131952208),
                null);

        addSlider(config.getFloatVal(ConfigID.VEL_NOISE),
                activity.getString(2131952189),
                null);

        addSlider(config.getFloatVal(ConfigID.GRAVITY),
                activity.getString(2131952152),
                null);

        Config.IntVal border = config.getIntVal(ConfigID.BORDER_MODE);
        addChoice(border,
                activity.getString(2131952115),
                new String[] {
                        activity.getString(2131952218),
                        activity.getString(2131952220),
                        activity.getString(2131952221)},
                null);

        // This runs once all rows exist, so every binding shows the current config before the
        // layout is returned.
        refresh();

        return layout;
    }
}
