// guava AbstractFuture wrapper: obfuscated library class as the merged code names it; only the members called.
package X1;

public class s_2 {
    public static class State {
        public Object b;
    }
    public final State s = new State();
}
