// merged library token: obfuscated library class as the merged code names it; only the members called.
package X1;

public class j {
}
