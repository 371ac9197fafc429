package tracks

import source.TrackGroup

/** The tracks of a group that a selection may choose from (media3 ExoTrackSelection.Definition). */
class TrackDefinition(@JvmField val group: TrackGroup, @JvmField val tracks: IntArray)
