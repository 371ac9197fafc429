// Stands in for media3 Player (command check), with only the members that the merged code calls.
package D7;

public interface z_2 {
    boolean f(int command);
}
