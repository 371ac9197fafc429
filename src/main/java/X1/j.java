// Stands in for a library token that a merged class keeps, with only the members that the merged code calls.
package X1;

public class j {
}
