/*
 * Writes the raw seek bar progress into an integer config value and notifies the owning page.
 */
package app.settings;

import android.widget.SeekBar;

import com.magicfluids.Config;

public final class IntSliderListener implements SeekBar.OnSeekBarChangeListener {

    public final IntSliderBinding binding;
    public final Config.IntVal value;

    public IntSliderListener(IntSliderBinding binding, Config.IntVal value)
    {
        this.binding = binding;
        this.value = value;
    }

    /**
     * The fromUser flag is not checked, so a setProgress from IntSliderBinding.update that changes
     * the bar also lands here and calls onValueChanged(1).
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean b)
    {
        value.Value = i;
        binding.owner.onValueChanged(1);
    }
    public void onStartTrackingTouch(SeekBar seekBar) {}
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
