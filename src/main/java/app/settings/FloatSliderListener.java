/*
 * Feeds seek bar progress back into a float config value as a percent and notifies the owning
 * page.
 */
package app.settings;

import android.widget.SeekBar;

import com.magicfluids.Config;

public final class FloatSliderListener implements SeekBar.OnSeekBarChangeListener {

    public final FloatSliderBinding binding;
    public final Config.FloatVal value;

    public FloatSliderListener(FloatSliderBinding binding, Config.FloatVal value)
    {
        this.binding = binding;
        this.value = value;
    }

    /**
     * The fromUser flag b is not checked, so progress set by FloatSliderBinding.update also writes
     * the value and calls onValueChanged(1) whenever it changes the bar.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        value.setPercent(i);
        binding.owner.onValueChanged(1);
    }
    public void onStartTrackingTouch(SeekBar seekBar) {}
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
