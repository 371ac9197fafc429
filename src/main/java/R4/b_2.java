// Crashlytics data-transport sender: obfuscated library class as the merged code names it; only the members called.
package R4;

public class b_2 {
    public Object h;
}
