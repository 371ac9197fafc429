// coil MemoryCache.Value: obfuscated library class as the merged code names it; only the members called.
package s2;

public class c_2 {
}
