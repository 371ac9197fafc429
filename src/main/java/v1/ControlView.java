// Stands in for media3-ui PlayerControlView (settings menu state), with only the members that the merged code calls.
package v1;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class ControlView extends android.widget.FrameLayout {
    public static class TextHolder {
        public Object k;
    }
    public Object l0;
    public final TextHolder h = new TextHolder();
    public PopupWindow m;
    public View B;
    public Object i;
    public Object k;
    public ControlView(Context context) { super(context); }
    public void e(Object adapter, View anchor) {}
}
