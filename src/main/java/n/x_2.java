// Stands in for AppCompat MenuPresenter.Callback, with only the members that the merged code calls.
package n;

public interface x_2 {
    void a(l_2 menu, boolean allMenusAreClosing);
    boolean g(l_2 subMenu);
}
