// coil weak/strong memory cache: obfuscated library class as the merged code names it; only the members called.
package s2;

import android.graphics.Bitmap;
import java.util.Map;

public interface h_2 {
    void b(int level);
    c_2 c(b_2 key);
    void e(b_2 key, Bitmap bitmap, Map<Object, Object> extras);
}
