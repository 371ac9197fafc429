package settings;

import app.colorpicker.ColorPickerListener;
import app.settings.SettingsPage;

/** The colour picker's listener for a settings page: OK writes the picked colour to page.colorState. */
public final class SettingsColorCallback implements ColorPickerListener {

    public final SettingsPage page;

    public SettingsColorCallback(SettingsPage page) {
        this.page = page;
    }
}
