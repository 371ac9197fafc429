// merged library owner: obfuscated library class as the merged code names it; only the members called.
package A5;

public class f_2 {
    public Object c;
}
