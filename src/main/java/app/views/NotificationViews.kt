package app.views

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.RemoteViews
import app.ads.AdRevenueTracker
import app.notification.postPresetReminder
import com.lorriren.fluidwallpaper.livewallpaper.R

/** The preset reminder's notification views, and its posting for ChannelSetupJob. */
class NotificationViews {
    /** The channel that showNotification posts on. */
    var channelId: String = ""

    /** Posts the reminder for the preset named name on channelId, if POST_NOTIFICATIONS is granted. */
    fun showNotification(context: Context, name: String) {
        if (AdRevenueTracker.checkPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        postPresetReminder(context, name, channelId)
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
