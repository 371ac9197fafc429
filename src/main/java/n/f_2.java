// Stands in for AppCompat CascadingMenuPopup, with only the members that the merged code calls.
package n;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Handler i_3 = new Handler(Looper.getMainLooper());
    public final List<Object> k = new ArrayList<>();
}
