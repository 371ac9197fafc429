// Stands in for a library object that a merged class keeps as its owner, with only the members that the merged code calls.
package A5;

public class f_2 {
    public Object c;
}
