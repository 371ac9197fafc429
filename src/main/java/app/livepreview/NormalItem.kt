/*
 * An immutable preview entry with its image link, hash, album and flags.
 */
package app.livepreview

data class NormalItem(
    val id: String,
    val previewUrl: String,
    val previewHash: String,
    val isLike: Boolean,//是否收藏
    val isVdo: Boolean,//是否vdo
    val album: String
) : PreviewItem
