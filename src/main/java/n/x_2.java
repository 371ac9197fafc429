// AppCompat MenuPresenter.Callback: obfuscated library class as the merged code names it; only the members called.
package n;

public interface x_2 {
    void a(l_2 menu, boolean allMenusAreClosing);
    boolean g(l_2 subMenu);
}
