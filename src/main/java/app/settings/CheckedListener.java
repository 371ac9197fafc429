/*
 * Writes checkbox toggles into a boolean config value and then tells the owning page.
 */
package app.settings;

import android.widget.CompoundButton;

import com.magicfluids.Config;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckBoxBinding binding;
    public final Config.BoolVal value;

    public CheckedListener(CheckBoxBinding binding, Config.BoolVal value)
    {
        this.binding = binding;
        this.value = value;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        value.Value = isChecked;
        // Runs after the write so the page sees the new value; checkbox and pager listeners pass 0
        // here, while slider listeners pass 1.
        binding.owner.onValueChanged(0);
    }
}
