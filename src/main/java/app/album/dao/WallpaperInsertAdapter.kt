package app.album.dao

typealias WallpaperInsertAdapter = LikeInsertAdapter
