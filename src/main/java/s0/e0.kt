package s0

/** A video size as the player listener reads it: a width, b height, c rotation in degrees. */
class e0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)
