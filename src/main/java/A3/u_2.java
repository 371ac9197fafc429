// Stands in for datatransport TransportRuntime, with only the members that the merged code calls.
package A3;

public class u_2 {
    public static class Uploader {
        public void a(Object transportContext, int attemptNumber) {}
    }
    private static final u_2 INSTANCE = new u_2();
    public final Uploader d = new Uploader();
    public static u_2 a() { return INSTANCE; }
}
