package G0

/** media3 MediaLoadData as the merged code keeps it: data type, track type, media start and end (ms). */
class x_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val e: Long, @JvmField val f: Long)
