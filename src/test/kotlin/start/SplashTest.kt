package start

import android.content.Intent
import android.widget.ProgressBar
import androidx.lifecycle.ProcessLifecycleOwner
import ads.AppOpenAdManager
import app.wallpaper2.PrefsHelper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.StandIn
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.guide.GuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.language.LanguageGuideActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import start.StartTestSupport.app
import start.StartTestSupport.grantNotifications
import start.StartTestSupport.idleUntil
import start.StartTestSupport.name
import start.StartTestSupport.nextStarted
import start.StartTestSupport.read
import start.StartTestSupport.savePrefs
import start.StartTestSupport.target

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun setUp() {
        grantNotifications()
        StandIn.reset()
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.isLoading = false
    }

    @After
    fun tearDown() {
        AppOpenAdManager.isShowing = false
        AppOpenAdManager.appOpenAd = null
    }

    private fun launchSplash(intent: Intent = Intent(app, SplashAct::class.java)) =
        Robolectric.buildActivity(SplashAct::class.java, intent).setup().get()

    /** J2: a first run goes from the launcher through the bar to the language step. */
    @Test
    fun coldStartFirstRunOpensLanguageGuide() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(name<SplashAct>(), launcher.component!!.className)
        val splash = launchSplash(launcher)
        val next = nextStarted()
        assertEquals(name<LanguageGuideActivity>(), next.target())
        val bar = splash.findViewById<ProgressBar>(R.id.cache)
        assertEquals(bar.max, bar.progress)
        assertTrue(splash.isFinishing)
    }

    /** Language saved but guide not done: the guide comes next. */
    @Test
    fun coldStartWithLanguageOnlyOpensGuide() {
        savePrefs { it[PrefsHelper.KEY_LANGUAGE_SET] = true }
        launchSplash()
        assertEquals(name<GuideActivity>(), nextStarted().target())
    }

    /** Both steps done: Main, with a notification's extras passed on. */
    @Test
    fun coldStartWithBothFlagsOpensMainWithExtras() {
        savePrefs {
            it[PrefsHelper.KEY_LANGUAGE_SET] = true
            it[PrefsHelper.KEY_GUIDE_DONE] = true
        }
        launchSplash(Intent(app, SplashAct::class.java).putExtra("SP_FROM", 3).putExtra("NOTIFY_IMG", 2))
        val next = nextStarted()!!
        assertEquals(name<MainActivity>(), next.target())
        assertEquals(3, next.getIntExtra("SP_FROM", 0))
        assertEquals(2, next.getIntExtra("NOTIFY_IMG", 0))
    }

    /** Stopped and started again while the bar runs (an ad or the background): the splash goes on once. */
    @Test
    fun restartDuringTheBarNavigatesOnce() {
        savePrefs {
            it[PrefsHelper.KEY_LANGUAGE_SET] = true
            it[PrefsHelper.KEY_GUIDE_DONE] = true
        }
        Robolectric.buildActivity(SplashAct::class.java, Intent(app, SplashAct::class.java)).setup()
            .pause().stop().restart().start().resume()
        assertEquals(name<MainActivity>(), nextStarted().target())
        assertEquals(null, nextStarted(3))
    }

    /** An app-open ad that is ready but fails to show still lets the splash go on. */
    @Test
    fun failedAdShowStillNavigates() {
        savePrefs {
            it[PrefsHelper.KEY_LANGUAGE_SET] = true
            it[PrefsHelper.KEY_GUIDE_DONE] = true
        }
        val ad = AppOpenAd.primeAd()
        ad.failOnShow()
        launchSplash()
        assertEquals(name<MainActivity>(), nextStarted().target())
        assertTrue(ad.isShown)
    }

    /** J3: back in the foreground, BaseApp opens the hot splash, which tries the app-open ad (none loaded) and finishes back. */
    @Test
    fun hotStartFinishesBackToTheScreen() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // No app-open ad on screen (AppOpenAdManager.isAdShowing() is false then): the splash comes back.
        (app as BaseApp).onStart(ProcessLifecycleOwner.get())
        val hot = nextStarted(1)!!
        assertEquals(name<SplashAct>(), hot.target())
        assertFalse(hot.getBooleanExtra("COLD_START", true))
        val splash = launchSplash(hot)
        assertTrue(idleUntil(5) { splash.isFinishing })
        assertFalse(screen.isFinishing)
    }

    /** J10: paid events add up in the store; crossing the threshold logs the total once and resets it. */
    @Test
    fun revenueCrossesThresholdOnceAndResets() {
        val baseApp = app as BaseApp
        ShadowLog.clear()
        baseApp.sendAdRevenueEvent(AdValue(6_000, "USD", 3))
        assertTrue(idleUntil(5) { read { PrefsHelper.readRevenue(app) } > 0.005f })
        baseApp.sendAdRevenueEvent(AdValue(5_000, "USD", 3))
        assertTrue(idleUntil(5) { totals().isNotEmpty() })
        idleUntil(1) { false }
        assertEquals(1, totals().size)
        assertEquals(0f, read { PrefsHelper.readRevenue(app) })
        assertEquals(2, ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).count { it.msg.startsWith("Ad_Impression_Revenue") })
    }

    private fun totals() = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).filter { it.msg.startsWith("Total_Ads_Revenue_001") }
}
