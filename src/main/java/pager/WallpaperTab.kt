package pager

/** One home tab: type 0 is the fluid presets page, type 1 an album grid of [album]. */
data class WallpaperTab(val type: Int, val titleResId: Int, val album: String)
