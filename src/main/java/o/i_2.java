// AppCompat ActionMenuPresenter: obfuscated library class as the merged code names it; only the members called.
package o;

public class i_2 {
    public n.x_2 g;
    public n.l_2 d;
}
