// Stands in for Crashlytics data-transport sender, with only the members that the merged code calls.
package R4;

public class b_2 {
    public Object h;
}
