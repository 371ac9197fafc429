// Stands in for media3 TrackSelectionParameters, with only the members that the merged code calls.
package I0;

public class j {
    public j(i_2 builder) {}
}
