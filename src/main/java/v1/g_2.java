// media3-ui PlayerControlView track-selection adapter: obfuscated library class as the merged code names it; only the members called.
package v1;

public class g_2 {
    public ControlView l;
}
