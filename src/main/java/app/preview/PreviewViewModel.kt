package app.preview

typealias PreviewViewModel = WallpaperViewModel
