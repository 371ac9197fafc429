// AppCompat internal callback: obfuscated library class as the merged code names it; only the members called.
package o;

public interface l_2 {
    void i();
    void p();
}
