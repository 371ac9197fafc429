package F

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** R8 name for NotificationManagerCompat: b creates a channel, c posts a notification. */
class X_2(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun b(channel: NotificationChannel) = manager.createNotificationChannel(channel)

    // Callers check POST_NOTIFICATIONS before they build.
    @SuppressLint("MissingPermission")
    fun c(notification: Notification, id: Int) = manager.notify(id, notification)
}
