/*
 * Handles both dialog buttons with one class, choosing the branch by the mode given at
 * construction. Mode 0 only logs. Any other mode writes the picker's current color into the
 * settings page state and refreshes that page.
 */
package app.colorpicker;

import android.content.DialogInterface;
import android.util.Log;

import settings.SettingsColorCallback;
import app.settings.SettingsPage;

/* ColorDialogButtonListener — OK/Negative button của color dialog */
public final class ColorDialogButtonListener implements DialogInterface.OnClickListener {
    public final int which;
    public final AmbilWarnaDialog dialog;

    public ColorDialogButtonListener(AmbilWarnaDialog dialog, int which){
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        // Switches on the stored mode, not on the button argument the dialog passes in.
        switch (which) {
            case 0: {
                Log.d("AmbilWarna", "AmbiDialog negative");
                break;
            }
            default: {
                AmbilWarnaDialog picker = dialog;
                Log.d("AmbilWarna", "AmbiDialog ok");
                ColorPickerListener listener = picker.listener;
                if (listener != null) {
                    int color = picker.getColor();
                    // The listener is treated as a SettingsColorCallback to reach its page, and
                    // the color is stored before refresh runs so the refresh sees the new value.
                    SettingsPage page = ((SettingsColorCallback) listener).page;
                    page.colorState.Value = color;
                    page.refresh(0);
                }
                break;
            }
        }
    }
}
