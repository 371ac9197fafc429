// guava AbstractFuture.Cancellation: obfuscated library class as the merged code names it; only the members called.
package h2;

public class a_2 {
}
