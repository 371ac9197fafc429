// Stands in for coil MemoryCache.Key, with only the members that the merged code calls.
package s2;

public class b_2 {
}
