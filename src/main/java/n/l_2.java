// AppCompat MenuBuilder: obfuscated library class as the merged code names it; only the members called.
package n;

public abstract class l_2 implements android.view.Menu {
    public abstract l_2 k();
    public abstract void c(boolean closeAllMenus);
}
