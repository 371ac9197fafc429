// AppCompat CascadingMenuPopup: obfuscated library class as the merged code names it; only the members called.
package n;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Handler i_3 = new Handler(Looper.getMainLooper());
    public final List<Object> k = new ArrayList<>();
}
