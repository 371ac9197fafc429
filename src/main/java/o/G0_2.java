// AppCompat MenuItemHoverListener: obfuscated library class as the merged code names it; only the members called.
package o;

public interface G0_2 {
    void n(n.l_2 menu, n.n_2 item);
    void o(n.l_2 menu, n.n_2 item);
}
