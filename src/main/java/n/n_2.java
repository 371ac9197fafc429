// Stands in for AppCompat MenuItemImpl, with only the members that the merged code calls.
package n;

public class n_2 {
}
