package app.album.dao

typealias WallpaperUpdateAdapter = LikeUpdateAdapter
