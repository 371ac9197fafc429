// coil strong memory cache: obfuscated library class as the merged code names it; only the members called.
package s2;

import android.graphics.Bitmap;
import java.util.Map;

public class i_2 {
    public void d(b_2 key, Bitmap bitmap, Map<Object, Object> extras, int size) {}
}
