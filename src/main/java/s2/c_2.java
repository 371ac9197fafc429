// Stands in for coil MemoryCache.Value, with only the members that the merged code calls.
package s2;

public class c_2 {
}
