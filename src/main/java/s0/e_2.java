// Stands in for media3 AudioAttributes, with only the members that the merged code calls.
package s0;

public class e_2 {
}
