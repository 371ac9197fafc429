// Material EndIconDelegate: obfuscated library class as the merged code names it; only the members called.
package l4;

public class i_2 {
    public void u() {}
}
