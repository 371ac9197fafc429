// AndroidX lifecycle ProcessLifecycleOwner: obfuscated library class as the merged code names it; only the members called.
package androidx.lifecycle;

public class O_2 {
    public static class Registry {
        public void f(Lifecycle.Event event) {}
    }
    public int b;
    public int c;
    public boolean d;
    public boolean f;
    public final Registry h = new Registry();
}
