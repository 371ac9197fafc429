/*
 * Serves three touch targets from one class, chosen by mode. Mode 0 turns a vertical position on
 * the alpha strip into an alpha value. Mode 1 turns a point on the square into saturation and
 * value. Any other mode schedules or cancels the dismissal of a ListPopupHelper popup. The owner
 * is cast to AmbilWarnaDialog or ListPopupHelper to suit the mode, so the owner and mode must be
 * paired correctly. The two picker modes write the shared state, move the matching cursor and
 * repaint the new-color swatch.
 */
package app.colorpicker;

import android.view.MotionEvent;
import android.view.View;

import popup.ListPopupHelper;

/* ColorPickerTouchListener — xử lý touch alpha slider, sat/val square và popup */
public final class ColorPickerTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object owner;

    public ColorPickerTouchListener(Object owner, int mode){
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                int action = event.getAction();
                boolean handled = false;
                // Down, move and up all update the value, so a single tap sets alpha just as a
                // drag does; any other action returns false.
                if (action == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                    float y = event.getY();
                    if (y < 0.0f) {
                        y = 0.0f;
                    }
                    AmbilWarnaDialog picker = (AmbilWarnaDialog) owner;
                    // Touches dragged past the strip are clamped, and the bottom is kept just
                    // inside so that y stays below the height.
                    if (y > (float) picker.alphaSlider.getMeasuredHeight()) {
                        y = picker.alphaSlider.getMeasuredHeight() - 0.001f;
                    }

                    float sliderHeight = (float) picker.alphaSlider.getMeasuredHeight();
                    // The top maps to 255 and the bottom to 0. With a 200 px strip, y = 50 gives
                    // round(255 - 1.275 * 50) = round(191.25) = 191, and the clamped bottom y =
                    // 199.999 rounds to 0.
                    int newAlpha = Math.round(255.0f - 255.0f / sliderHeight * y);
                    picker.alpha = newAlpha;
                    picker.updateAlphaCursor();
                    // The swatch color is built from newAlpha and the RGB bits of getColor, which
                    // already holds the same alpha.
                    int color = newAlpha << 24 | picker.getColor() & 0xffffff;
                    picker.newColorView.setBackgroundColor(color);
                    handled = true;
                }
                return handled;
            }
            case 1: {
                int action = event.getAction();
                boolean handled = false;
                if (action == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    float y = event.getY();
                    // Both axes are clamped to the square, so saturation and value stay within 0
                    // to 1.
                    if (x < 0.0f) {
                        x = 0.0f;
                    }
                    AmbilWarnaDialog picker = (AmbilWarnaDialog) owner;
                    if (x > (float) picker.satValSquare.getMeasuredWidth()) {
                        x = picker.satValSquare.getMeasuredWidth();
                    }
                    if (y < 0.0f) {
                        y = 0.0f;
                    }
                    if (y > (float) picker.satValSquare.getMeasuredHeight()) {
                        y = picker.satValSquare.getMeasuredHeight();
                    }
                    // On a 200 by 200 square, x = 50 gives saturation 0.25, and y = 50 gives value
                    // 1 - 0.25 = 0.75, so the top edge is full brightness.
                    float saturation = 1.0f / (float)
                            picker.satValSquare.getMeasuredWidth() * x;
                    picker.hsv[1] = saturation;
                    float value = 1.0f / (float)
                            picker.satValSquare.getMeasuredHeight() * y;
                    value = 1.0f - value;
                    picker.hsv[2] = value;
                    picker.updateSatValCursor();
                    int color = picker.getColor();
                    picker.newColorView.setBackgroundColor(color);
                    handled = true;
                }
                return handled;
            }
            default: {
                // Coordinates are truncated to ints and compared with the popup window's size.
                int x = (int) event.getX();
                int y = (int) event.getY();
                ListPopupHelper popup = (ListPopupHelper) owner;
                int action = event.getAction();
                // A down (action 0) inside a showing popup schedules dismissRunnable 250 ms later,
                // and an up (action 1) anywhere cancels it, so only a press held for at least 250
                // ms dismisses the popup.
                if (action == 0 && popup.popupWindow != null && popup.popupWindow.isShowing() && x >= 0 && x < popup.popupWindow.getWidth() && y >= 0 && y < popup.popupWindow.getHeight()) {
                    popup.handler.postDelayed(popup.dismissRunnable, 250L);
                } else if (event.getAction() == 1) {
                    popup.handler.removeCallbacks(popup.dismissRunnable);
                }
                // Returns false so the event still reaches the view's own handling.
                return false;
            }
        }
    }
}
