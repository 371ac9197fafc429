// Stands in for AppCompat ActionMenuPresenter, with only the members that the merged code calls.
package o;

public class i_2 {
    public n.x_2 g;
    public n.l_2 d;
}
