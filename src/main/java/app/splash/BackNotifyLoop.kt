/*
 * Runs a background notification check that polls once a second for at most 30 seconds, waiting
 * for the app to leave the foreground. The first time it finds the app in the background, it may
 * post one notification and then cancels the scope it was given. Stored preferences drive the
 * notification: a per-date count limits the notifications per day, and a rotating index from 1 to
 * 10 picks the title, target screen and notification id. The index, the date and the count are
 * written back after each allowed attempt.
 */
package app.splash

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.channel.ChannelHelper
import core.AppContext
import helpers.WindowUtils
import app.tracking.Tracker
import app.wallpaper.ViewFinder
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.NotifyCore
import app.wallpaper2.PrefsHelper
import app.wallpaper2.ProgressIntWriter
import app.wallpaper2.SlotIntWriter
import app.wallpaper2.StringKeyWriter
import app.wallpaper2.TimeFormatter
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class BackNotifyLoop(
    private val appContext: BaseApp,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegating here lets an instance be passed anywhere a suspending function that takes the
     * scope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        var index = 0
        while (index < 30) {
            delay(1000L)
            if (!AppContext.instance().isForeground) {
                val timestamp = TimeFormatter.formatDate(System.currentTimeMillis())
                // With no stored date, today is assumed, so the stored count simply continues.
                val lastDate = PrefsHelper.readNotifyDate(appContext) ?: timestamp
                // Daily counter restarts when the stored date is not today
                val count = if (lastDate == timestamp) {
                    PrefsHelper.readNotifyCount(appContext) + 1
                } else {
                    1
                }
                // Example: a count of 3 stored for today gives 4, which still posts. The next call
                // gives 5, which skips everything and stores nothing, so nothing more posts until
                // the date changes and the count restarts at 1.
                if (count <= 4) {
                    // The index cycles 1 to 10 and back to 1. Indexes 5 to 10 log no event, and
                    // the title falls to its first string for them.
                    var imageIndex = PrefsHelper.readNotifyIndex(appContext) + 1
                    if (imageIndex > 10) {
                        imageIndex = 1
                    }
                    NotifyCore.instance
                    if (WindowUtils.hasNotificationPermission(appContext)) {
                        Log.d("NotifyCore", "showPreviewBackNotify: " + imageIndex)
                        when (imageIndex) {
                            1 -> AnalyticsLogger.logEvent(Tracker.current(), "NOTI_BACK_1_POP")
                            2 -> AnalyticsLogger.logEvent(Tracker.current(), "NOTI_BACK_2_POP")
                            3 -> AnalyticsLogger.logEvent(Tracker.current(), "NOTI_BACK_3_POP")
                            4 -> AnalyticsLogger.logEvent(Tracker.current(), "NOTI_BACK_4_POP")
                        }
                        // Each index gets its own notification id and PendingIntent request code.
                        // Because of that, FLAG_UPDATE_CURRENT only replaces the intent that
                        // belongs to the same index.
                        val notifyId = 200 + imageIndex
                        val views = RemoteViews(appContext.packageName, R.layout.notify_back_small)
                        val bigViews = RemoteViews(appContext.packageName, R.layout.notify_back_big)
                        val title = appContext.getString(
                            when (imageIndex) {
                                2 -> R.string.back_notify_title_2
                                3 -> R.string.back_notify_title_3
                                4 -> R.string.back_notify_title_4
                                else -> R.string.back_notify_title_1
                            }
                        )
                        // The image follows the daily count, not the rotating index.
                        val image = NotifyCore.imageFor(count)
                        views.setTextViewText(R.id.tv_tip, title)
                        bigViews.setTextViewText(R.id.tv_tip, title)
                        views.setImageViewResource(R.id.iv_notify_image, image)
                        bigViews.setImageViewResource(R.id.iv_notify_image, image)
                        val sdk = Build.VERSION.SDK_INT
                        if (sdk >= 33) {
                            // On API 33 and above, only the collapsed layout hides its image.
                            views.setViewVisibility(R.id.iv_notify_image, View.GONE)
                        }
                        val intent = Intent(
                            appContext,
                            if (imageIndex == 1) SplashAct::class.java else MainActivity::class.java
                        )
                        // Index 1 opens SplashAct with SP_FROM 3, and every other index opens
                        // MainActivity with SP_FROM equal to the index.
                        intent.putExtra("SP_FROM", if (imageIndex == 1) 3 else imageIndex)
                        intent.putExtra("NOTIFY_IMG", count)
                        val pendingIntent = PendingIntent.getActivity(
                            appContext, notifyId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        if (sdk >= 26) {
                            ChannelHelper.prepare()
                            val channel = ChannelHelper.createBackChannel()
                            ChannelHelper.applyDescription(channel)
                            ChannelHelper.applyName(channel)
                            ChannelHelper.applyLights(channel)
                            ChannelHelper.applyVibration(channel)
                            ChannelHelper.applyBadge(channel)
                            NotificationManagerCompat.from(appContext).createNotificationChannel(channel)
                        }
                        val builder = NotificationCompat.Builder(appContext, "BackNotifyChannel")
                        builder.setAutoCancel(true)
                        builder.setContentIntent(pendingIntent)
                        builder.setSmallIcon(R.mipmap.ic_notify_small)
                        builder.setChannelId("BackNotifyChannel")
                        builder.setPriority(NotificationCompat.PRIORITY_MAX)
                        // On API 31 and above, the small layout serves the collapsed and heads-up
                        // views. On API 29 and 30, off custom ROMs, the big layout is used
                        // everywhere. Otherwise the small layout is used everywhere.
                        if (sdk >= 31) {
                            builder.setCustomBigContentView(bigViews)
                            builder.setCustomContentView(views)
                            builder.setCustomHeadsUpContentView(views)
                        } else if (sdk >= 29 && !WindowUtils.isCustomRom()) {
                            builder.setCustomBigContentView(bigViews)
                            builder.setCustomContentView(bigViews)
                            builder.setCustomHeadsUpContentView(bigViews)
                        } else {
                            builder.setCustomBigContentView(views)
                            builder.setCustomContentView(views)
                            builder.setCustomHeadsUpContentView(views)
                        }
                        NotificationManagerCompat.from(appContext).notify(notifyId, builder.build())
                    }
                    // These writes run whether or not the permission allowed posting, so the
                    // rotation and the daily count still advance.
                    ViewFinder.edit(PrefsHelper.dataStore(appContext), SlotIntWriter(imageIndex, null))
                    ViewFinder.edit(PrefsHelper.dataStore(appContext), StringKeyWriter(timestamp, null))
                    ViewFinder.edit(PrefsHelper.dataStore(appContext), ProgressIntWriter(count, null))
                }
                // Stop the loop once the app has been seen in the background
                scope.cancel()
            }
            // When this runs inside the cancelled scope, the next delay throws
            // CancellationException, so no further iteration happens.
            index++
        }
    }
}
