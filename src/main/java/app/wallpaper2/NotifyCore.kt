package app.wallpaper2

/** Notification images shared by the come-back and daily notifications. */
object NotifyCore {
    @JvmStatic
    val instance: NotifyCore
        get() = this

    /** The image for the day's n-th notification (NotificationImages, which logs its pop event). */
    @JvmStatic
    fun imageFor(count: Int): Int = NotificationImages.getNotificationImageRes(count)
}
