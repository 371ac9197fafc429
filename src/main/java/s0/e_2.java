// media3 AudioAttributes: obfuscated library class as the merged code names it; only the members called.
package s0;

public class e_2 {
}
