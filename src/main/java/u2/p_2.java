// Stands in for coil Parameters, with only the members that the merged code calls.
package u2;

import java.util.Map;
import java.util.LinkedHashMap;

public class p_2 {
    public final Map<String, Object> b = new LinkedHashMap<>();
}
