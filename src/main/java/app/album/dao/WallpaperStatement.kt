package app.album.dao

typealias WallpaperStatement = FlagUpdateAdapter
