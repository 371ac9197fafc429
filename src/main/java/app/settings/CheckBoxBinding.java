/*
 * Keeps a checkbox and a boolean config value in step: update pushes the value into the box, and
 * the listener installed at construction pushes clicks back.
 */
package app.settings;

import android.widget.CompoundButton;

import com.magicfluids.Config;

public final class CheckBoxBinding extends Binding {

    public final Config.BoolVal value;
    public final CompoundButton checkBox;

    public CheckBoxBinding(CompoundButton checkBox, Config.BoolVal value, SettingsPage owner)
    {
        super(owner);

        this.value = value;
        this.checkBox = checkBox;

        // setChecked in update notifies this listener whenever the state actually changes, so a
        // refresh can also reach owner.onValueChanged(0).
        checkBox.setOnCheckedChangeListener(new CheckedListener(this, value));
    }

    @Override
    public final void update()
    {
        checkBox.setChecked(value.Value);
    }
}
