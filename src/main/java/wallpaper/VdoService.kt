package wallpaper

/** The engine of WallVdoService. */
typealias VdoService = VdoEngine
