/*
 * Waits thirty seconds, then, only for users who are not premium, creates a NotificationViews with
 * a fixed channel id and has it show a notification for the channel id passed in.
 */
package app.notification

import app.ads.AdRevenueTracker
import app.views.NotificationViews
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun ChannelSetupJob(mContext: BaseApp, notificationChannelId: String): Unit {
    delay(30.seconds)
    //Set notification channel
    if (!AdRevenueTracker.getInstance().isPremium) {
        NotificationViews().apply {
            channelId = "user_notification_1012"
            showNotification(mContext, notificationChannelId)
        }
    }
}
