// Stands in for guava AbstractFuture.Cancellation, with only the members that the merged code calls.
package h2;

public class a_2 {
}
