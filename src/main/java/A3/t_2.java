// datatransport TransportImpl: obfuscated library class as the merged code names it; only the members called.
package A3;

public class t_2 {
    public static class Context {
        public Object b(com.google.android.datatransport.Priority priority) { return this; }
    }
    public final Context a = new Context();
}
