/*
 * Moves a seek bar to a float config value expressed as a percent.
 */
package app.settings;

import android.widget.SeekBar;

import com.magicfluids.Config;

public final class FloatSliderBinding extends Binding {

    /**
     * Assigned after construction; update throws until both fields are set.
     */
    public Config.FloatVal value;
    public SeekBar slider;

    public FloatSliderBinding(SettingsPage owner)
    {
        super(owner);
    }

    @Override
    public final void update() { slider.setProgress(value.getPercent()); }
}
