/*
 * Turns a touch on the colour picker's hue strip into a hue, stores it in the dialog's hsv and
 * refreshes the square, hue cursor and preview colour.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import app.colorpicker.AmbilWarnaDialog;

/** The colour picker's hue strip: top is hue 360 (shown as 0), bottom 0. */
public final class HueTouchListener implements View.OnTouchListener {

    public final AmbilWarnaDialog dialog;
    public final int mode;

    public HueTouchListener(AmbilWarnaDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        float height = dialog.hueArea.getMeasuredHeight();
        float y = Math.max(0f, Math.min(event.getY(), height - 0.001f));
        // Hue falls linearly from 360 at the top; e.g. height 200, y 50 gives 360 - 1.8 × 50 =
        // 270.
        float hue = height > 0 ? 360f - 360f / height * y : 0f;
        // y 0 gives 360, stored as the equal hue 0.
        if (hue == 360f) hue = 0f;
        dialog.hsv[0] = hue;
        dialog.satValSquare.setHue(hue);
        dialog.updateHueCursor();
        dialog.newColorView.setBackgroundColor(dialog.getColor());
        return true;
    }
}
