// coil Parameters: obfuscated library class as the merged code names it; only the members called.
package u2;

import java.util.Map;
import java.util.LinkedHashMap;

public class p_2 {
    public final Map<String, Object> b = new LinkedHashMap<>();
}
