/*
 * Sets the text color of the dialog's OK and Cancel buttons once the dialog is shown, because
 * AlertDialog creates its buttons only at that point.
 */
package app.colorpicker;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

/* ColorDialogShowListener — set text color của OK/Cancel buttons */
public final class ColorDialogShowListener implements DialogInterface.OnShowListener {
    public final AmbilWarnaDialog dialog;

    public ColorDialogShowListener(AmbilWarnaDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = dialog.dialog;
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        TextView positiveButton = alertDialog.getButton(-1);
        TextView negativeButton = alertDialog.getButton(-2);
        // Each text color is looked up from a color resource id through the dialog's context.
        positiveButton.setTextColor(ContextCompat.getColor(
                alertDialog.getContext(),
                (int) 2131099711L));
        negativeButton.setTextColor(ContextCompat.getColor(
                alertDialog.getContext(),
                (int) 2131099811L));
    }
}
