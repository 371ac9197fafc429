package tracks

/** A point of an adaptive selection's bandwidth ladder: total bandwidth and the allocated bitrate. */
class Checkpoint(@JvmField val totalBandwidth: Long, @JvmField val allocatedBandwidth: Long)
