/*
 * Posts a reminder notification for a named wallpaper preset. PresetNotifier waits thirty seconds,
 * gates on premium status and notification permission, then calls postPresetReminder.
 * postPresetReminder builds a medium and a small RemoteViews layout and shows the preset's image
 * in them. It then creates the channel where the platform needs one, picks layouts by API level,
 * and attaches a PendingIntent that opens WallpaperLiveViewActivity with the preset. It posts the
 * notification and logs an analytics event, doing none of this when no preset has the given name.
 */
package app.notification

import F.H_2
import androidx.core.app.NotificationManagerCompat
import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import app.ads.AdRevenueTracker
import app.channel.ChannelHelper
import core.AppContext
import app.media.NotificationChannelHelper
import app.utils.WindowUtils
import app.views.NotificationViews
import app.wallpaper2.AnalyticsLogger
import com.fozechmoblive.fluidwallpaper.livefluid.R
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun PresetNotifier(mContext: BaseApp, presetName: String) {
    // delay is cancellable, so cancelling the caller's coroutine during the wait means nothing is
    // posted.
    delay(30.seconds)
    // If either check fails, the call ends silently with no notification.
    if (!AdRevenueTracker.getInstance().isPremium && AdRevenueTracker.checkPermission(
            mContext, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        postPresetReminder(mContext, presetName, "user_notification_1012")
    }
}

/**
 * Posts the reminder 1012 for the preset named presetName on channelId (PresetNotifier, and
 * NotificationViews.showNotification for ChannelSetupJob); the caller has made the checks.
 */
fun postPresetReminder(mContext: Context, presetName: String, channelId: String) {
    val mediumRemoteView =
        NotificationViews.createRemoteViews(mContext, true)

    val smallRemoteView =
        NotificationViews.createRemoteViews(mContext, false)

    // This is an exact name match and the first match wins; a null result skips the whole let
    // block, so no channel, notification or event is produced.
    val selectedThemeModel = WindowUtils.getPresets().find { it.name == presetName }
    selectedThemeModel?.let { preset ->
        mediumRemoteView.setImageViewResource(R.id.iv_preview, preset.imageRes)
        smallRemoteView.setImageViewResource(R.id.iv_preview, preset.imageRes)
        // On API 33 and above, the medium layout hides its preview image and drops the container
        // padding, so only the small layout shows the preset image.
        if (Build.VERSION.SDK_INT >= 33) {
            mediumRemoteView.setViewVisibility(R.id.iv_preview, View.GONE)
            mediumRemoteView.setViewPadding(R.id.ll_container, 0, 0, 0, 0)
        }

        val notificationManager = NotificationManagerCompat.from(mContext)

        // Channels exist only from API 26. Creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelHelper.prepare()
            val channel = NotificationChannelHelper.newChannel(channelId)

            channel.let {
                it.setDescription(mContext.getString(R.string.app_name))  // Set the channel description
                NotificationChannelHelper.setupChannel(it)
                NotificationChannelHelper.configureChannel(it)
                NotificationChannelHelper.completeChannel(it)

                notificationManager.createNotificationChannel(it)
            }
        }

        val builder = H_2(mContext, channelId)

        // Layout choice by API level: S and above uses small, medium, medium; Q to R without
        // large-layout support uses small everywhere; anything else uses medium everywhere. For
        // example, an API 30 device where supportsLargeLayout() is false gets the small layout for
        // all three.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.p = smallRemoteView
            builder.o = mediumRemoteView
            builder.q = mediumRemoteView
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !NotificationViews.supportsLargeLayout()) {
            builder.p = smallRemoteView
            builder.o = smallRemoteView
            builder.q = smallRemoteView
        } else {
            builder.p = mediumRemoteView
            builder.o = mediumRemoteView
            builder.q = mediumRemoteView
        }

        val notificationIntent = Intent(mContext, WallpaperLiveViewActivity::class.java).apply {
            putExtra("KEY_PRESET_MODEL", selectedThemeModel)
            putExtra("NOTIFICATION_CLICK_EVENT", "NOTI_INT_CLK")
        }

        // A fixed request code with FLAG_UPDATE_CURRENT means a later reminder rewrites the extras
        // of the same PendingIntent instead of adding another. Apps targeting S must state
        // mutability, hence FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            mContext,
            100010,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        builder.t.icon = R.drawable.ic_stat_ic_notification
        builder.i = 2
        builder.c()
        builder.g = pendingIntent
        builder.e = H_2.b(mContext.getString(R.string.app_name))

        // Build the notification
        builder.a()
        // The fixed id 1012 makes a new reminder replace the previous one rather than stack beside
        // it.
        notificationManager.notify(
            1012,
            builder.a()
        )
        // This is reached only after notify, so each logged event matches a posted reminder.
        AnalyticsLogger.logEvent(AppContext.get(), "NOTI_INT_POP")
    }
}
