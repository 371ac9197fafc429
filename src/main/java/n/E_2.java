// Stands in for AppCompat SubMenuBuilder, with only the members that the merged code calls.
package n;

public abstract class E_2 extends l_2 {
    public l_2 z;
    public n_2 A;
}
