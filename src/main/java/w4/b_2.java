// guava TrustedFuture: obfuscated library class as the merged code names it; only the members called.
package w4;

public abstract class b_2<V> implements java.util.concurrent.Future<V> {
}
