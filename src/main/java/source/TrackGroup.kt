package source

/** A group of tracks of the same content (media3's TrackGroup): each format's bitrate, -1 if unknown. */
class TrackGroup(@JvmField val formats: Array<Format>) {
    class Format(@JvmField val bitrate: Long)
}
