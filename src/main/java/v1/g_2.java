// Stands in for media3-ui PlayerControlView track-selection adapter, with only the members that the merged code calls.
package v1;

public class g_2 {
    public ControlView l;
}
