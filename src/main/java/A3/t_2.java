// Stands in for datatransport TransportImpl, with only the members that the merged code calls.
package A3;

public class t_2 {
    public static class Context {
        public Object b(com.google.android.datatransport.Priority priority) { return this; }
    }
    public final Context a = new Context();
}
