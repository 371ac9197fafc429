// media3 TrackSelectionParameters: obfuscated library class as the merged code names it; only the members called.
package I0;

public class j {
    public j(i_2 builder) {}
}
