// Stands in for guava AbstractFuture wrapper, with only the members that the merged code calls.
package X1;

public class s_2 {
    public static class State {
        public Object b;
    }
    public final State s = new State();
}
