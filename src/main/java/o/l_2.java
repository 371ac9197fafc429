// Stands in for AppCompat internal callback, with only the members that the merged code calls.
package o;

public interface l_2 {
    void i();
    void p();
}
