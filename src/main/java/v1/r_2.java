// media3-ui PlayerControlView runnable: obfuscated library class as the merged code names it; only the members called.
package v1;

public class r_2 {
    public static void a(r_2 target) {}
}
