package app.preview

typealias StartWallJob = DownloadProgress
