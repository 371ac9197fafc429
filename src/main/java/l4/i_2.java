// Stands in for Material EndIconDelegate, with only the members that the merged code calls.
package l4;

public class i_2 {
    public void u() {}
}
