// AppCompat SubMenuBuilder: obfuscated library class as the merged code names it; only the members called.
package n;

public abstract class E_2 extends l_2 {
    public l_2 z;
    public n_2 A;
}
