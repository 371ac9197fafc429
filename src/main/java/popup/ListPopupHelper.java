package popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/** A popup that a 250 ms hold inside dismisses (see ColorPickerTouchListener, mode 2). */
public final class ListPopupHelper {

    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissRunnable = () -> {
        if (popupWindow != null) popupWindow.dismiss();
    };
}
