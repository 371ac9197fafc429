// Stands in for AndroidX lifecycle ProcessLifecycleOwner, with only the members that the merged code calls.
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
