/*
 * Paints a button with an ARGB colour from config and picks text that stays readable on it.
 */
package app.settings;

import android.widget.Button;

import com.magicfluids.Config;

public final class ColorButtonBinding extends Binding {

    /**
     * Neither field is set by the constructor, so update throws until both are assigned.
     */
    public Config.IntVal value;
    public Button button;

    public ColorButtonBinding(SettingsPage owner)
    {
        super(owner);
    }

    @Override
    public final void update()
    {
        int color = value.Value;

        button.setBackgroundColor(color);
        // dark colors get white text, light colors black text
        int sum = ((color & 0x00FF0000) >> 16) + ((color & 0x0000FF00) >> 8) + (color & 0xFF);
        if ( sum < 200 ) button.setTextColor(0xFFFFFFFF);
        else button.setTextColor(0xFF000000);
    }
}
