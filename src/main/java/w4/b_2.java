// Stands in for guava TrustedFuture, with only the members that the merged code calls.
package w4;

public abstract class b_2<V> implements java.util.concurrent.Future<V> {
}
