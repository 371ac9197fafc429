// Stands in for media3-ui PlayerControlView runnable, with only the members that the merged code calls.
package v1;

public class r_2 {
    public static void a(r_2 target) {}
}
