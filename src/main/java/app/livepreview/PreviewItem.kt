package app.livepreview

/** A row of the album grid; NormalItem (a wallpaper) is the only kind. */
sealed interface PreviewItem
