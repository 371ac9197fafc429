package typeface

/** One font entry read from a typeface: its flag and value. */
class FontEntry(@JvmField val flag: Boolean, @JvmField val value: Int)
