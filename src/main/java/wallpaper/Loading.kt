package wallpaper

/** The engine of WallVdoService. */
typealias Loading = VdoEngine
