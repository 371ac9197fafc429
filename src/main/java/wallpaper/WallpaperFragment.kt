package wallpaper

typealias WallpaperFragment = app.livepreview.PreviewFragment
