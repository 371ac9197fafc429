package wallpaper

typealias WallpaperItem = app.livepreview.NormalItem
