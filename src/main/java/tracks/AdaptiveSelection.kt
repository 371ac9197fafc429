package tracks

import collect.FixedListBuilder
import source.TrackGroup

/** A selection that adapts among its tracks by bandwidth (media3 AdaptiveTrackSelection). */
class AdaptiveSelection(group: TrackGroup, tracks: IntArray) : TrackSelection(group, tracks) {
    constructor(group: TrackGroup, track: Int) : this(group, intArrayOf(track))

    companion object {
        /**
         * Adds one checkpoint to every non-null builder: the total of all bitrates and that
         * definition's own bitrate.
         */
        @JvmStatic
        fun addCheckpoints(builders: List<FixedListBuilder?>, bitrates: LongArray) {
            val total = bitrates.sum()
            for (i in builders.indices) {
                builders[i]?.add(Checkpoint(total, bitrates[i]))
            }
        }
    }
}
