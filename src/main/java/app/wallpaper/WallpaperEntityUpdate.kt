/*
 * Holds the same columns as WallpaperEntity except isLike, likeTimestamp and downloadTimestamp;
 * the image and video name, hash, type and MIME fields may be null, while their sizes stay
 * non-null Longs.
 */
package app.wallpaper

data class WallpaperEntityUpdate(
    val id: String,
    val uid: String,

    val album: String,

    val type: String,

    val title: String,

    val previewFileName: String,
    val previewHash: String,

    val imageName: String?,
    val imageHash: String?,
    val imageFileType: String?,
    val imageMediaType: String?,
    val imageMime: String?,
    val imageSize: Long,

    val videoName: String?,
    val videoHash: String?,
    val videoFileType: String?,
    val videoMediaType: String?,
    val videoMime: String?,
    val videoSize: Long,

    val index: Int
)
