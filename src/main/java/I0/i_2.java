// Stands in for media3 TrackSelectionParameters.Builder, with only the members that the merged code calls.
package I0;

public class i_2 {
    public int v;
    public i_2(Object parameters) {}
    public i_2 a(int trackType) { return this; }
    public i_2 g(int trackType) { return this; }
}
