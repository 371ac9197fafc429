package X1

/** The ad tracker as the preview's Java code reaches it: flush() reports a wallpaper set. */
object AdRevenueTracker {
    @JvmStatic
    fun getInstance(): AdRevenueTracker = this

    fun flush() = app.ads.AdRevenueTracker.onWallpaperSet()
}
