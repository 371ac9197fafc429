package F

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder under short names: its fields e (title), g (content intent), i (priority),
 * l (channel id), o/p/q (content, big, heads-up views), t.icon (small icon); c() sets
 * auto-cancel, a() builds, b() limits a text's length. Each hands on to the real builder.
 */
class H_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    var e: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }
    var g: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }
    var i: Int = 0
        set(value) { field = value; setPriority(value) }
    var l: String = channelId
        set(value) { field = value; setChannelId(value) }
    var o: RemoteViews? = null
        set(value) { field = value; setCustomContentView(value) }
    var p: RemoteViews? = null
        set(value) { field = value; setCustomBigContentView(value) }
    var q: RemoteViews? = null
        set(value) { field = value; setCustomHeadsUpContentView(value) }
    val t = SmallIcon()

    fun c(): H_2 = apply { setAutoCancel(true) }

    fun a(): Notification = build()

    inner class SmallIcon {
        var icon: Int = 0
            set(value) { field = value; setSmallIcon(value) }
    }

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
