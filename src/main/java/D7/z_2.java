// media3 Player (command check): obfuscated library class as the merged code names it; only the members called.
package D7;

public interface z_2 {
    boolean f(int command);
}
