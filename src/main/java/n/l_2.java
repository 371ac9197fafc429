// Stands in for AppCompat MenuBuilder, with only the members that the merged code calls.
package n;

public abstract class l_2 implements android.view.Menu {
    public abstract l_2 k();
    public abstract void c(boolean closeAllMenus);
}
