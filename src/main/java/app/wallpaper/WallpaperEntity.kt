/*
 * Describes one wallpaper as a Room table row: album, type and title, a preview file, image and
 * video file details, like state, like and download timestamps, and an index.
 */
package app.wallpaper

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id column is the primary key, so no two rows share an id; isLike is the only field that can
 * change after construction.
 */
@Entity(tableName = "wallpaper_table")
data class WallpaperEntity(

    @PrimaryKey
    val id: String,
    val uid: String,

    val album: String,

    val type: String,

    val title: String,

    var isLike: Boolean,

    val previewFileName: String,
    val previewHash: String,

    @JvmField
    val imageName: String,
    val imageHash: String,
    val imageFileType: String,
    val imageMediaType: String,
    val imageMime: String,
    val imageSize: Long,

    @JvmField
    val videoName: String,
    val videoHash: String,
    val videoFileType: String,
    val videoMediaType: String,
    val videoMime: String,
    val videoSize: Long,

    val likeTimestamp: Long,
    val downloadTimestamp: Long,

    val index: Int
)
