package app.album.dao

typealias WallpaperQuery = AlbumQueryCallable
