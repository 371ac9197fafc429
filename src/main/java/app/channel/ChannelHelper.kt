package app.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import com.lorriren.fluidwallpaper.livewallpaper.R

/**
 * Builds the notification channels (API 26+). The come-back channel is "BackNotifyChannel", the
 * daily one "DailyNotifyChannel"; both are high importance with lights, vibration and a badge.
 */
object ChannelHelper {
    const val BACK_CHANNEL = "BackNotifyChannel"
    const val DAILY_CHANNEL = "DailyNotifyChannel"

    /** Channels exist only from API 26; callers check the version first. Nothing to do here. */
    @JvmStatic fun prepare() {}

    @JvmStatic
    fun newChannel(id: String): NotificationChannel =
        NotificationChannel(id, core.AppContext.get().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic fun createBackChannel(): NotificationChannel = newChannel(BACK_CHANNEL)

    @JvmStatic fun applyName(channel: NotificationChannel) {
        channel.name = core.AppContext.get().getString(R.string.app_name)
    }

    @JvmStatic fun applyDescription(channel: NotificationChannel) {
        channel.description = core.AppContext.get().getString(R.string.app_name)
    }

    @JvmStatic fun applyLights(channel: NotificationChannel) = channel.enableLights(true)

    @JvmStatic fun applyVibration(channel: NotificationChannel) = channel.enableVibration(true)

    @JvmStatic fun applyBadge(channel: NotificationChannel) = channel.setShowBadge(true)
}
