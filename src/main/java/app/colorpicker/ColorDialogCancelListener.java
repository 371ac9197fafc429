/*
 * Logs when the picker dialog is cancelled without a button press; no color is applied, and the
 * stored picker is never read.
 */
package app.colorpicker;

import android.content.DialogInterface;
import android.util.Log;

/* ColorDialogCancelListener — xử lý khi color dialog bị hủy */
public final class ColorDialogCancelListener implements DialogInterface.OnCancelListener {
    public final AmbilWarnaDialog dialog;

    public ColorDialogCancelListener(AmbilWarnaDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Log.d("AmbilWarna", "AmbiDialog cancel");
    }
}
