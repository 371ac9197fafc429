package wallpaper

typealias WallpaperAdapter = app.livepreview.PreviewAdapter
