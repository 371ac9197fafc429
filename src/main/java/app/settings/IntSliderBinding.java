/*
 * Sets a seek bar's progress straight from an integer config value, with no scaling.
 */
package app.settings;

import android.widget.SeekBar;

import com.magicfluids.Config;

public final class IntSliderBinding extends Binding {

    /**
     * Assigned after construction; update throws until both fields are set.
     */
    public Config.IntVal value;
    public SeekBar slider;

    public IntSliderBinding(SettingsPage owner)
    {
        super(owner);
    }

    @Override
    public final void update() { slider.setProgress(value.Value); }
}
