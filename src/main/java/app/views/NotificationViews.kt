package app.views

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import app.channel.ChannelHelper
import com.lorriren.fluidwallpaper.livewallpaper.R

/** The preset reminder's notification views and channel. */
class NotificationViews {
    /** The channel showNotification sets up when it is given no id. */
    var channelId: String = ""

    /** Sets up the notification channel id (or channelId) so the reminder can be posted on it. */
    fun showNotification(context: Context, id: String) {
        if (Build.VERSION.SDK_INT < 26) return
        val channel = ChannelHelper.newChannel(id.ifEmpty { channelId })
        ChannelHelper.applyDescription(channel)
        ChannelHelper.applyLights(channel)
        ChannelHelper.applyVibration(channel)
        ChannelHelper.applyBadge(channel)
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    companion object {
        /** The reminder's view: medium (expanded) or small (collapsed) layout. */
        @JvmStatic
        fun createRemoteViews(context: Context, medium: Boolean): RemoteViews =
            RemoteViews(context.packageName, if (medium) R.layout.notify_preset_medium else R.layout.notify_preset_small)

        /** Stock ROMs show the large custom layout; custom ROMs get the small one. */
        @JvmStatic
        fun supportsLargeLayout(): Boolean = !helpers.WindowUtils.isCustomRom()
    }
}
