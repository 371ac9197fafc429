// Stands in for coil weak/strong memory cache, with only the members that the merged code calls.
package s2;

import android.graphics.Bitmap;
import java.util.Map;

public interface h_2 {
    void b(int level);
    c_2 c(b_2 key);
    void e(b_2 key, Bitmap bitmap, Map<Object, Object> extras);
}
