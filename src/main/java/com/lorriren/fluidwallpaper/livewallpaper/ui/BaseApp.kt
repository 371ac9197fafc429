/*
 * The application object registers as its own activity-lifecycle callback and as the process
 * lifecycle observer. It keeps a list of live activities and remembers the last started and last
 * resumed one. When the whole process returns to the foreground, it logs analytics, clears
 * notifications and may reopen SplashAct as a warm start. When the process pauses, it restarts a
 * background coroutine. At creation it cancels all WorkManager work, starts ad setup and startup
 * tasks, and enqueues one periodic DailyWorker.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui

import app.wallpaper2.AnalyticsLogger

import app.splash.AdRevenueTracker
import app.splash.LastRunSaver
import app.splash.RecallNotifier
import app.splash.StartupTasks
import app.splash.AppStartCoroutine
import coroutines.CoroutineLauncher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.google.android.gms.ads.AdValue
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.DailyWorker

import core.AppContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import notify.NotificationHelper

import util.AdLoaderProvider

import java.util.concurrent.TimeUnit

class BaseApp : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, Configuration.Provider {

    val appTag: String = "WP_APPLICATION"
    /**
     * Set in onActivityStarted and read by onStart to choose whether the splash screen reopens.
     */
    private var currentActivity: Activity? = null
    /**
     * Last activity that reached onResume; it is only used for logging.
     */
    private var showingActivity: Activity? = null
    private var isInForeground: Boolean = false
    val isForeground: Boolean get() = isInForeground
    /**
     * At most one is kept, because onPause cancels the old job before it stores a new one.
     */
    private var backNotifyJob: kotlinx.coroutines.Job? = null
    
    private val appScope: CoroutineScope = MainScope()
    
    private val dailyWorkTag = "DAILY_WORK"

    private val workManagerLazy = lazy { WorkManager.getInstance(this) }
    
    companion object {
        /**
         * Set in attachBaseContext, so it is already non-null before onCreate runs.
         */
        @JvmField var instance: BaseApp? = null
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
    }

    /**
     * Runs when the first activity of the process starts after the process had been in the
     * background.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isInForeground = true
        // This is reset here so that WA_ALL_CLK in onPause reports only the clicks of this
        // foreground stay.
        AppContext.clickCount = 0
        Log.d(appTag, "in foreground:" + isInForeground + ", current activity:" + (currentActivity?.localClassName ?: "unknown"))
        Log.d(appTag, "showingActivity is $showingActivity")

        val dis = currentActivity
        // Nothing reopens when no activity has started yet or when the splash screen itself is on
        // top.
        if (dis != null && dis !is SplashAct) {
            val pvAct = dis as? PreviewAct
            // A PreviewAct with firstLaunch false skips the relaunch once. The line after this
            // block sets firstLaunch to true, so the next return to the foreground will relaunch.
            if (pvAct == null || pvAct.firstLaunch) {
                val wpAct = dis as? WallpaperActivity
                // WallpaperActivity follows the same skip-once pattern through isStarted, which is
                // set to true a few lines below.
                if (wpAct == null || wpAct.isStarted) {
                    AnalyticsLogger.logEvent(AppContext.analytics(), "OPEN_TIMEOK")
                    AnalyticsLogger.logEventWithParam(AppContext.analytics(), "OPEN_TIMEOK_HOT", currentActivity?.localClassName)

                    // Reopen the splash screen when the app comes back to the foreground
                    val am = AdLoaderProvider.adManager().appOpenAdManager
                    // The splash screen does not open over an app-open ad that is being shown.
                    if (!am.isAdShowing()) {
                        val d = currentActivity!!
                        val intent = Intent(this, SplashAct::class.java)
                        // False marks this as a return from the background, as opposed to a cold
                        // launch.
                        intent.putExtra("COLD_START", false)
                        d.startActivity(intent)
                    }
                }
            }
        }
        val dwAct = currentActivity as? PreviewAct
        dwAct?.firstLaunch = true
        
        val wpAct = currentActivity
        if (wpAct is WallpaperActivity) {
            wpAct.isStarted = true
        }
        // All posted notifications are cleared once the user is back, and any failure here is
        // ignored.
        runCatching {
            val notificationManager = NotificationHelper(this)
            notificationManager.manager.cancelAll()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isInForeground = false
        Log.d(appTag, "in foreground:$isInForeground")
        AnalyticsLogger.logEvent(AppContext.analytics(), "BACK_HOME")
        AnalyticsLogger.logEventWithParam(AppContext.analytics(), "WA_ALL_CLK", AppContext.clickCount.toString())
        // Cancelling before relaunching keeps quick background and foreground cycles from stacking
        // several AppStartCoroutine jobs.
        backNotifyJob?.cancel()
        backNotifyJob = CoroutineLauncher.launch(appScope, null, 0, AppStartCoroutine(this, null), 3)
    }

    /**
     * Each activity is added once when it is created and removed when it is destroyed.
     */
    val activities = ArrayList<Activity>()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!activities.contains(activity))
            activities.add(activity)
    }

    /**
     * Call this method whenever you require to finish all the activity except for the
     * provided parameter.
     * @param ignoreAct - Activity which need to be left open
     */
    fun finishActivitiesExcept(ignoreAct: Activity) {
        for (activity in activities) {
            if (activity != ignoreAct) {
                activity.finish()
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // Each activity start saves the last-run record again.
        appScope.launch { LastRunSaver(this@BaseApp).save() }
    }

    override fun onActivityResumed(activity: Activity) {
        showingActivity = activity
        Log.d(appTag, "actStarted showingActivity is $showingActivity")
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    fun sendAdRevenueEvent(value: AdValue) {
        appScope.launch { AdRevenueTracker(value, this@BaseApp).track() }
    }

    override fun onCreate() {
        super<Application>.onCreate()
        try {
            // Without this cancel, each process start would add yet another periodic request,
            // because startDailyWork enqueues non-unique work. Errors are printed and startup
            // carries on.
            workManagerLazy.value.cancelAllWork()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val adManager = AdLoaderProvider.adManager()
        // Ad setup runs on the IO dispatcher so that onCreate does not wait for it.
        CoroutineScope(Dispatchers.IO).launch { adManager.initialize(this@BaseApp) }
        registerActivityLifecycleCallbacks(this)
        // This registration is what makes onStart and onPause above fire for the whole process
        // rather than for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        GlobalScope.launch(Dispatchers.IO) { StartupTasks(this@BaseApp).run() }

        startDailyWork()

    }

    private fun startDailyWork() {
        Log.d("NotifyCore", "startDailyWork")
        // Fifteen minutes is the shortest repeat interval WorkManager allows, and the first run
        // waits that long as well.
        val dailyWork =
            PeriodicWorkRequestBuilder<DailyWorker>(15, TimeUnit.MINUTES)
                .setInitialDelay(15, TimeUnit.MINUTES)
                .addTag(dailyWorkTag)
                .build()
        workManagerLazy.value.enqueue(dailyWork)
    }

    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    fun sendRecallNotification() {
        Log.d("NotifyCore", "sendRecallNotification")
        appScope.launch { RecallNotifier(this@BaseApp).send() }
    }
}
