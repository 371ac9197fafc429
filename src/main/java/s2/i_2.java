// Stands in for coil strong memory cache, with only the members that the merged code calls.
package s2;

import android.graphics.Bitmap;
import java.util.Map;

public class i_2 {
    public void d(b_2 key, Bitmap bitmap, Map<Object, Object> extras, int size) {}
}
