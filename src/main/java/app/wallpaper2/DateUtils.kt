package app.wallpaper2

object DateUtils {
    /** One hour in milliseconds, the unit of the daily notification's retry gaps. */
    const val UNIT_MS = 60 * 60 * 1000L

    /** The local day of millis, as TimeFormatter.formatDate gives it. */
    @JvmStatic
    fun formatDay(millis: Long): String = TimeFormatter.formatDate(millis)
}
