package tracks

import source.TrackGroup

/** A selection of tracks from a group (media3 ExoTrackSelection). */
open class TrackSelection(@JvmField val group: TrackGroup, @JvmField val tracks: IntArray)
