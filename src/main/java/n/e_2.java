// AppCompat CascadingMenuPopup.CascadingMenuInfo: obfuscated library class as the merged code names it; only the members called.
package n;

public class e_2 {
    public l_2 b;
}
