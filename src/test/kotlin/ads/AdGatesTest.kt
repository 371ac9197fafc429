/*
 * Drives AdManager's app-open, interstitial, rewarded, native and banner gates against primed or
 * absent ads, and checks when the after-ad action, the reward and the revenue total happen. Tests
 * prime ads with primeAd() before preloadAd. They run the main looper with idle() so loads and
 * callbacks complete, then show and dismiss the ad. setUp clears the static ad state first, so no
 * test depends on the order the tests run in.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.AdRevenueTracker
import app.webview.TypedDelegate
import app.wallpaper2.PrefsHelper
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.StandIn
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rewards.RewardShownListener

/** The ad gates the jobs rest on, through AdManager and the Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdGatesTest {
    private lateinit var activity: Activity
    private val manager get() = AdManager.getInstance()

    /**
     * AppOpenAdManager and the AdManager instance keep their ads and flags in static state.
     * Without this reset, a loaded or showing ad left by one test would change the outcome of the
     * next.
     */
    @Before
    fun setUp() {
        StandIn.reset()
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.isLoading = false
        AppOpenAdManager.isShowing = false
        AppOpenAdManager.adDialog = null
        manager.interstitialManager.value.apply { interstitialAd = null; isLoading = false }
        manager.rewardedManager.value.apply { rewardedAd = null; isLoading = false; isShowing = false }
        manager.nativeAdLoader.value.apply { nativeAd = null; isLoading = false }
        manager.collapsibleBannerManager.value.isLoading = false
        // A plain Activity, set up fresh for each test, is the host that every gate shows on.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun noFillRunsTheAfterAdActionAtOnce() {
        // No ad is primed after StandIn.reset(), so both loads end without an ad. The checks
        // across these tests show type 0 feeding the app-open slot and type 1 the interstitial
        // one.
        AdManager.preloadAd(manager, activity, 0)
        AdManager.preloadAd(manager, activity, 1)
        idle()
        assertNull(AppOpenAdManager.appOpenAd)
        assertFalse(AppOpenAdManager.isLoading)
        assertNull(manager.interstitialManager.value.interstitialAd)

        var runs = 0
        // With no interstitial loaded, show calls the action synchronously, before any looper run.
        AdRevenueTracker.show(activity) { runs++ }
        assertEquals("interstitial gate without an ad runs the action at once", 1, runs)
        manager.showAd(activity, 0, TypedDelegate({ runs++ }, 27), null)
        assertEquals("app-open gate without an ad runs the action at once", 2, runs)
        // Running the looper afterwards must not run either action a second time.
        idle()
        assertEquals(2, runs)
    }

    @Test
    fun primedAppOpenAdShowsAndItsDismissalRunsTheAction() {
        // The ad is primed before preloadAd so that the load receives it.
        val ad = AppOpenAd.primeAd()
        AdManager.preloadAd(manager, activity, 0)
        idle()
        assertTrue(AppOpenAdManager.isAdAvailable())

        var runs = 0
        // showAd hands the action to the shown ad, so the action waits for the dismissal callback.
        manager.showAd(activity, 0, TypedDelegate({ runs++ }, 27), null)
        idle()
        assertTrue(ad.isShown)
        assertTrue(AppOpenAdManager.isShowing)
        assertEquals("the action waits for the ad", 0, runs)
        // dismiss() delivers the dismissal synchronously, so the action has run by the next line.
        ad.dismiss()
        assertEquals(1, runs)
        assertFalse(AppOpenAdManager.isShowing)
        assertFalse("a shown ad is used up; showing primes nothing", AppOpenAdManager.isAdAvailable())
    }

    @Test
    fun failedAppOpenShowRunsTheAction() {
        // The primed ad loads normally but reports a failure when it is shown.
        AppOpenAd.primeAd().failOnShow()
        AdManager.preloadAd(manager, activity, 0)
        idle()
        var runs = 0
        manager.showAd(activity, 0, TypedDelegate({ runs++ }, 27), null)
        // The show failure reaches the action only through the main looper, so nothing has run
        // until idle().
        assertEquals(0, runs)
        idle()
        assertEquals(1, runs)
    }

    @Test
    fun primedInterstitialRunsTheActionOnDismissal() {
        val ad = InterstitialAd.primeAd()
        AdManager.preloadAd(manager, activity, 1)
        idle()
        var runs = 0
        // Here an interstitial is loaded, so the action is deferred until the ad is dismissed.
        AdRevenueTracker.showAdAndRun(activity) { runs++ }
        idle()
        assertTrue(ad.isShown)
        assertEquals(0, runs)
        ad.dismiss()
        assertEquals(1, runs)
    }

    @Test
    fun rewardedGrantsNoRewardWithoutATestGrant() {
        // Checks that the tracker starts without premium before any reward is granted.
        assertFalse(AdRevenueTracker.isPremium)
        var rewards = 0
        val listener = object : RewardShownListener {
            override fun onRewardShown() { rewards++ }
        }
        val ad = RewardedAd.primeAd()
        AdManager.preloadAd(manager, activity, 4)
        idle()
        // isPremium() on the rewarded manager is true once a rewarded ad has loaded.
        assertTrue(manager.rewardedManager.value.isPremium())

        // No action is passed, so the reward listener is the only callback observed.
        manager.showAd(activity, 4, null, listener)
        idle()
        assertTrue(ad.isShown)
        ad.dismiss()
        assertEquals("watching alone grants nothing", 0, rewards)
        // Dismissal clears isShowing even when no reward was earned.
        assertFalse(manager.rewardedManager.value.isShowing)

        // Showing used up the first ad, so a second one is primed and loaded for the granted case.
        val granted = RewardedAd.primeAd()
        AdManager.preloadAd(manager, activity, 4)
        idle()
        manager.showAd(activity, 4, null, listener)
        idle()
        // grantReward() fires the earned-reward callback, which reaches onRewardShown exactly
        // once.
        granted.grantReward()
        assertEquals(1, rewards)
    }

    @Test
    fun paidEventReachesTheRevenueTotal() {
        val app = RuntimeEnvironment.getApplication()
        // The stored total may already hold revenue from earlier runs, so the check is made
        // against this starting value.
        val before = runBlocking { PrefsHelper.readRevenue(app) }
        val ad = InterstitialAd.primeAd()
        AdManager.preloadAd(manager, activity, 1)
        idle()
        // 0.004 USD stays under the default threshold (0.01), so it is added to the stored total.
        ad.paid(AdValue(4_000L, "USD", 3))
        var total = before
        // The paid event updates the stored total asynchronously. This loop polls up to 100 times,
        // idling the looper and sleeping 20 ms between reads.
        for (i in 0 until 100) {
            idle()
            total = runBlocking { PrefsHelper.readRevenue(app) }
            if (total != before) break
            Thread.sleep(20)
        }
        // The expected value is before plus 0.004, and the 1e-6 tolerance absorbs float rounding
        // in the sum.
        assertEquals(before + 0.004f, total, 1e-6f)
    }

    /**
     * Counts the shown and failed callbacks so a test can check that each request had exactly one
     * outcome.
     */
    private class CountingDialog : AdDialog {
        var shown = 0
        var failed = 0
        override fun onShown() { shown++ }
        override fun onFailed() { failed++ }
    }

    @Test
    fun nativeAndBannerNoFillReportFailure() {
        val native = CountingDialog()
        val banner = CountingDialog()
        val nativeContainer = FrameLayout(activity)
        // showAdaptiveBanner with MEDIUM_RECTANGLE is the request this test counts as native.
        // Nothing is primed, so it fails.
        manager.showAdaptiveBanner(activity, nativeContainer, AdSize.MEDIUM_RECTANGLE, native)
        manager.loadAd(activity, FrameLayout(activity), true, banner)
        idle()
        assertEquals(1, native.failed)
        assertEquals(0, native.shown)
        // A failed request leaves the container empty.
        assertEquals(0, nativeContainer.childCount)
        assertEquals(1, banner.failed)
        assertEquals(0, banner.shown)
    }

    @Test
    fun primedNativeAdIsShownInItsContainer() {
        NativeAd.primeAd()
        val native = CountingDialog()
        val container = FrameLayout(activity)
        manager.showAdaptiveBanner(activity, container, AdSize.MEDIUM_RECTANGLE, native)
        idle()
        assertEquals(1, native.shown)
        assertEquals(0, native.failed)
        // A filled request adds exactly one child view to the container.
        assertEquals(1, container.childCount)
    }
}
