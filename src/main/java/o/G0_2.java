// Stands in for AppCompat MenuItemHoverListener, with only the members that the merged code calls.
package o;

public interface G0_2 {
    void n(n.l_2 menu, n.n_2 item);
    void o(n.l_2 menu, n.n_2 item);
}
