/*
 * Finishes the picker's setup on the first global layout pass, when views have measured sizes. It
 * places all three cursors, paints the alpha strip background, and then unregisters itself.
 */
package app.colorpicker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

/* ColorPickerLayoutListener — vẽ initial layout color picker dialog */
public final class ColorPickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AmbilWarnaDialog dialog;
    public final View view;

    public ColorPickerLayoutListener(AmbilWarnaDialog dialog, View view){
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        AmbilWarnaDialog picker = dialog;
        picker.updateHueCursor();
        picker.updateAlphaCursor();
        picker.updateSatValCursor();
        // The gradient runs from the current opaque color at the top to 0, fully transparent, at
        // the bottom, which matches the top-is-opaque mapping in updateAlphaCursor.
        int[] colors = new int[2];
        colors[0] = Color.HSVToColor(
                picker.hsv);
        colors[1] = 0;
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation
                        .TOP_BOTTOM, colors);
        picker.alphaView.setBackgroundDrawable(gradient);
        // Removing the listener keeps this one-shot; without it the work would repeat on every
        // layout pass.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
