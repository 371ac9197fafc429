// coil MemoryCache.Key: obfuscated library class as the merged code names it; only the members called.
package s2;

public class b_2 {
}
