// Stands in for AppCompat CascadingMenuPopup.CascadingMenuInfo, with only the members that the merged code calls.
package n;

public class e_2 {
    public l_2 b;
}
