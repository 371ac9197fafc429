package timing

/** Maps a timestamp onto another time base. */
interface TimestampMapper {
    fun adjustTime(time: Long): Long
}
