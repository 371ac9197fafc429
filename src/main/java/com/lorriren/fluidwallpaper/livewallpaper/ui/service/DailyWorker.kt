/*
 * Runs as a WorkManager coroutine job that posts at most one custom-layout daily notification per
 * run. Each run is gated by the local hour, a stored day and a per-day attempt counter kept in
 * PrefsHelper. doWork reads the stored timestamp, retry count and popup counter, then checks
 * whether enough time has passed. PrefsHelper.isEnabled then picks a branch: a fixed notification
 * that opens SpecialActivity, or a rotating one that opens SplashAct with extras. Both branches
 * fill small and big RemoteViews, register a channel on Android O and later, and configure an H_2
 * instance before posting; the counters are then written back for the next run.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.service

import F.H_2
import androidx.core.app.NotificationManagerCompat
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.media.NotificationChannelHelper
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.DateUtils
import app.wallpaper2.NotificationImages
import app.wallpaper2.PrefsHelper
import core.AppContext
import channels.ChannelHelper
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.special.SpecialActivity
import java.util.Calendar
import kotlinx.coroutines.withContext
import util.WindowUtils

/**
 * Built by WorkManager with its WorkerParameters; the kept context serves preference reads, string
 * and layout resources, and notification posting.
 */
class DailyWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Minimum gap since the last stored timestamp, indexed by retryCount - 1: the first attempt of
     * a day needs none, the second 30 000 ms, the third two DateUtils.UNIT_MS. Because there are
     * three entries, a retryCount above 3 is rejected before indexing.
     */
    private val retryDelays = listOf(
        0L,
        30 * 1000L,
        2 * DateUtils.UNIT_MS
    )
    /**
     * Every return path reports success, so WorkManager is never asked to retry; spacing between
     * attempts comes only from the stored timestamp and retryDelays.
     */
    override suspend fun doWork(): Result {
        Log.d("NotifyCore", "doWork start")
        // Uses the device's local time zone; any run before 09:00 exits without touching stored
        // state.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (hour < 9) return Result.success()

        val now = System.currentTimeMillis()
        val today = DateUtils.formatDay(now)
        val lastDate = PrefsHelper.getLastDate(context)
        // Skips the rest of the day once the stored date equals today's formatted day; this method
        // never writes that date itself.
        if (today == lastDate) return Result.success()

        val lastTimestamp = PrefsHelper.getLastTimestamp(context)
        val lastDay = DateUtils.formatDay(lastTimestamp)
        // A timestamp from an earlier day restarts the count at 1; otherwise the stored count
        // grows by one. Example: a stored count of 2 from this morning gives 3, the last allowed
        // attempt.
        val retryCount = if (lastDay != today) 1 else {
            PrefsHelper.getRetryCount(context) + 1
        }
        if (retryCount > 3) return Result.success()

        val required = retryDelays[retryCount - 1]
        // Example: retryCount 2 needs 30 000 ms, so a last timestamp 20 000 ms ago returns early,
        // leaves the stored count unchanged, and lets a later run try again.
        if (now - lastTimestamp < required) return Result.success()

        // Cycles through 1..10: a stored 10 becomes 11 and wraps to 1. The new value is stored at
        // the end even when nothing is shown.
        var randomPop = PrefsHelper.getPopupCount(context) + 1
        if (randomPop > 10) {
            randomPop = 1
        }
        if (PrefsHelper.isEnabled(context)) {
            // Ensures the shared instance is created
            NotificationImages.imageIdLazy.value

            // When this is false nothing is posted, but the preference writes after the branch
            // still run, so the attempt is counted.
            val canShow = WindowUtils.canShowNotify(context)
            if (canShow) {
                val smallView =
                    RemoteViews(context.packageName, R.layout.split_notification_small)
                val bigView =
                    RemoteViews(context.packageName, R.layout.split_notification_big)

                val title = context.getString(R.string.chris_day_noti_title)
                val message = context.getString(R.string.chris_day_noti_content)
                smallView.setTextViewText(R.id.title, title)
                bigView.setTextViewText(R.id.title, title)
                smallView.setTextViewText(R.id.description, message)
                bigView.setTextViewText(R.id.description, message)

                smallView.setImageViewResource(R.id.iv_noti_day, R.drawable.logo_chris)
                bigView.setImageViewResource(R.id.iv_noti_day, R.drawable.logo_chris)

                // From API 33 the image is hidden in the collapsed small view only; the big view
                // keeps it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    smallView.setViewVisibility(R.id.iv_noti_day, View.GONE)
                }

                val targetIntent = Intent(context, SpecialActivity::class.java)
                // Request code 301 matches the notification id used in notify. FLAG_UPDATE_CURRENT
                // refreshes an existing PendingIntent with the same code, and FLAG_IMMUTABLE
                // supplies the mutability flag that apps targeting API 31 and later must give.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    301,
                    targetIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Channels exist only from Android O, so on those versions the channel is built
                // and registered before notify is called.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelHelper = ChannelHelper
                    channelHelper.prepare()
                    val channel = NotificationChannelHelper.createChannel()
                    NotificationChannelHelper.configureName(channel)
                    NotificationChannelHelper.configureDescription(channel)
                    NotificationChannelHelper.configureLights(channel)
                    NotificationChannelHelper.configureVibration(channel)
                    NotificationChannelHelper.configureBadge(channel)
                    NotificationManagerCompat.from(context).createNotificationChannel(channel)
                }

                val specialChannelId = "DailyNotifyChannel"

                val builder = H_2(context, specialChannelId)
                builder.c()
                builder.e = H_2.b(title)
                builder.g = pendingIntent
                builder.t.icon = R.drawable.wallpaper_logo
                builder.l = specialChannelId
                builder.i = 1
                // Which RemoteViews go to p, o and q depends on the API level. S and later mix the
                // big and small views. Q and R use the big view everywhere unless
                // WindowUtils.prefersSmallLayout() is true. Every other version uses only the
                // small view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.p = bigView
                    builder.o = smallView
                    builder.q = smallView
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !WindowUtils.prefersSmallLayout()) {
                    builder.p = bigView
                    builder.o = bigView
                    builder.q = bigView
                } else {
                    builder.p = smallView
                    builder.o = smallView
                    builder.q = smallView
                }

                AnalyticsLogger.logEvent(AppContext.get(), "NOTI_DAY_CHRIS_POP")

                NotificationManagerCompat.from(context).notify(301, builder.a())
            }

            // Runs only in the enabled branch, after the posting attempt whether or not anything
            // was shown, and on PrefsHelper's dispatcher rather than the worker's.
            withContext(PrefsHelper.getDispatcher(context)) { PrefsHelper.ResetFlag() }
        } else {
            // Ensures the shared instance is created
            NotificationImages.imageIdLazy.value

            val canShow = WindowUtils.canShowNotify(context)
            if (canShow) {
                Log.d("NotifyCore", "showDailyBackNotify: $randomPop")
                // Gives ids 301 to 310, one per popup slot; the id is reused as the PendingIntent
                // request code, so each slot keeps its own intent and extras.
                val notificationId = 300 + randomPop


                val smallView =
                    RemoteViews(context.packageName, R.layout.split_notification_small)
                val bigView =
                    RemoteViews(context.packageName, R.layout.split_notification_big)

                var logPop = randomPop
                // Slots 1 and 2 keep their own text; every slot from 3 to 10 picks 3 or 4 at
                // random, so there are only four texts and four analytics events.
                if (logPop >= 3) {
                    logPop = (3..4).random()
                }

                // Yields 4 to 7, passed to SplashAct as SP_FROM.
                val spFrom = logPop + 3

                when (logPop) {
                    1 -> {
                        AnalyticsLogger.logEvent(AppContext.get(), "NOTI_DAY_1_POP")
                    }

                    2 -> {
                        AnalyticsLogger.logEvent(AppContext.get(), "NOTI_DAY_2_POP")
                    }

                    3 -> {
                        AnalyticsLogger.logEvent(AppContext.get(), "NOTI_DAY_3_POP")
                    }

                    4 -> {
                        AnalyticsLogger.logEvent(AppContext.get(), "NOTI_DAY_4_POP")
                    }
                }

                // logPop is always 1 to 4 here, so the else arms of these when expressions are
                // never reached.
                val titleRes = when (logPop) {
                    1 -> R.string.noti_daily_title_1
                    2 -> R.string.noti_daily_title_2
                    3 -> R.string.noti_daily_title_3
                    4 -> R.string.noti_daily_title_4
                    else -> R.string.noti_daily_title_1
                }

                val contentRes = when (logPop) {
                    1 -> R.string.noti_daily_content_1
                    2 -> R.string.noti_daily_content_2
                    3 -> R.string.noti_daily_content_3
                    4 -> R.string.noti_daily_content_4
                    else -> R.string.noti_daily_content_1
                }

                val title = context.getString(titleRes)
                val message = context.getString(contentRes)

                // The image is chosen by retryCount (1 to 3), not by the popup slot, and the same
                // number is sent as NOTIFY_IMG.
                val randomImgRes =
                    NotificationImages.getNotificationImageRes(retryCount)


                smallView.setTextViewText(R.id.title, title)
                bigView.setTextViewText(R.id.title, title)
                smallView.setTextViewText(R.id.description, message)
                bigView.setTextViewText(R.id.description, message)

                smallView.setImageViewResource(R.id.iv_noti_day, randomImgRes)
                bigView.setImageViewResource(R.id.iv_noti_day, randomImgRes)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    smallView.setViewVisibility(R.id.iv_noti_day, View.GONE)
                }

                val targetIntent = Intent(context, SplashAct::class.java).apply {
                    putExtra("SP_FROM", spFrom)
                    putExtra("NOTIFY_IMG", retryCount)
                }
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    targetIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channelHelper = ChannelHelper
                    channelHelper.prepare()
                    val channel = NotificationChannelHelper.createChannel()
                    NotificationChannelHelper.configureName(channel)
                    NotificationChannelHelper.configureDescription(channel)
                    NotificationChannelHelper.configureLights(channel)
                    NotificationChannelHelper.configureVibration(channel)
                    NotificationChannelHelper.configureBadge(channel)
                    NotificationManagerCompat.from(context).createNotificationChannel(channel)
                }

                val specialChannelId = "DailyNotifyChannel"

                val builder = H_2(context, specialChannelId)
                builder.c()
                builder.e = H_2.b(title)
                builder.g = pendingIntent
                builder.t.icon = R.drawable.wallpaper_logo
                builder.l = specialChannelId
                builder.i = 1
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.p = bigView
                    builder.o = smallView
                    builder.q = smallView
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !WindowUtils.prefersSmallLayout()) {
                    builder.p = bigView
                    builder.o = bigView
                    builder.q = bigView
                } else {
                    builder.p = smallView
                    builder.o = smallView
                    builder.q = smallView
                }

                // Reusing a slot's id replaces that slot's earlier notification instead of adding
                // another.
                NotificationManagerCompat.from(context).notify(notificationId, builder.a())
            }
        }

        // All three writes run after either branch, one after another on PrefsHelper's dispatcher.
        // Without them the next run would see the old slot, timestamp and count, and would repeat
        // this attempt.
        withContext(PrefsHelper.getDispatcher(context)) { PrefsHelper.LastPopup(randomPop) }
        withContext(PrefsHelper.getDispatcher(context)) { PrefsHelper.LastTimestamp(now) }
        withContext(PrefsHelper.getDispatcher(context)) { PrefsHelper.RetryCount(retryCount) }

        return Result.success()
    }
}
