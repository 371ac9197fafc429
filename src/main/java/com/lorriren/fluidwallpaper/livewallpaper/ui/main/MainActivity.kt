/*
 * Builds the main wallpaper browser screen. It inflates the layout, checks that each needed view
 * exists, links a pager of four wallpaper tabs to a tab strip, and reads launch extras to log
 * notification events and pick the starting tab. onCreate must run first because it fills binding,
 * which onRestart and onStart then read through casts. Each start preloads ads and plays the
 * header animation. Each restart sets restarted and asks the pager adapter to refresh its pages.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.main

import ads.AdManager
import app.wallpaper2.AnalyticsLogger
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.splash.BaseActivity
import callbacks.RatingCallback
import app.dispatch.ClickDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorriren.fluidwallpaper.livewallpaper.R
import core.AppContext
import databinding.MainBinding
import app.dialogs.RatingDialog
import display.WindowUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import listeners.AppBarOffsetListener
import listeners.TabSelectionAdapter
import pager.WallpaperPagerAdapter
import pager.WallpaperTab
import tracking.AppOpenTracker
import util.AdLoaderProvider
import utils.ViewFinder

class MainActivity : BaseActivity() {
    lateinit var binding: MainBinding
    var restarted = false

    /**
     * Order matters here. TabLayoutMediator titles tabs by list position, and tabIndexMap entries
     * are turned back into positions with indexOf, so reordering this list changes both the labels
     * and which tab each launch source opens.
     */
    private val wallpaperTabs = listOf(
        WallpaperTab(0, R.string.funcrop, "Fluid"),
        WallpaperTab(1, R.string.t2, "LiveWallpaper"),
        WallpaperTab(1, R.string.sx4k, "4K"),
        WallpaperTab(1, R.string.puffy, "Puffy")
    )

    // Maps the "SP_FROM" launch source to the tab that should be opened
    private val tabIndexMap = mapOf(
        2 to wallpaperTabs[1],
        3 to wallpaperTabs[3],
        4 to wallpaperTabs[2]
    )

    /**
     * Created when the activity is constructed; the callback receives both the dialog itself and
     * this activity.
     */
    private val adController = RatingDialog().apply {
        ratingCallback = RatingCallback(1, this, this@MainActivity)
    }

    companion object {
        /**
         * Default for absent extras, so a launch without SP_FROM or NOTIFY_IMG logs nothing, skips
         * the open tracking and stays on the first tab.
         */
        const val SOURCE_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupWindow(window)

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Reports the first view that is missing from the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws at the first missing view, so creation fails at once with that view's
        // resource name instead of crashing later on a null.
        val appBarLayout = ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?
            ?: throw missingView(R.id.appBarLayout)
        val bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, view) as RelativeLayout?
            ?: throw missingView(R.id.bannerLayout)
        val contentContainer = ViewFinder.findChildViewById(R.id.clContainer, view) as ConstraintLayout?
            ?: throw missingView(R.id.clContainer)
        val contentLayout = ViewFinder.findChildViewById(R.id.clContent, view) as ConstraintLayout?
            ?: throw missingView(R.id.clContent)
        val rateButton = ViewFinder.findChildViewById(R.id.ivRate, view) as ImageView?
            ?: throw missingView(R.id.ivRate)
        val tabLayout = ViewFinder.findChildViewById(R.id.tabLayout, view) as TabLayout?
            ?: throw missingView(R.id.tabLayout)
        val animationView = ViewFinder.findChildViewById(R.id.topAnimation, view) as LottieAnimationView?
            ?: throw missingView(R.id.topAnimation)
        val viewPager = ViewFinder.findChildViewById(R.id.viewPager, view) as ViewPager2?
            ?: throw missingView(R.id.viewPager)

        // This cast throws ClassCastException if the layout root is not a LinearLayout.
        val rootLayout = view as LinearLayout
        val mainBinding = MainBinding()
        mainBinding.root = rootLayout
        mainBinding.appBarLayout = appBarLayout
        mainBinding.bannerLayout = bannerLayout
        mainBinding.contentContainer = contentContainer
        mainBinding.contentLayout = contentLayout
        mainBinding.rateButton = rateButton
        mainBinding.tabLayout = tabLayout
        mainBinding.animationView = animationView
        mainBinding.viewPager = viewPager
        // binding is lateinit, so it must be assigned here before any later code or lifecycle
        // callback reads it.
        binding = mainBinding
        setContentView(rootLayout)

        (binding.viewPager as ViewPager2).setAdapter(WallpaperPagerAdapter(this, wallpaperTabs))
        (binding.tabLayout as TabLayout).addOnTabSelectedListener(TabSelectionAdapter())
        (binding.appBarLayout as AppBarLayout).addOnOffsetChangedListener(AppBarOffsetListener(this))

        // The adapter set above must exist before attach, which requires a ViewPager2 that has an
        // adapter. Position 0, for example, gets the text of R.string.funcrop.
        TabLayoutMediator(binding.tabLayout as TabLayout, binding.viewPager as ViewPager2) { tab, position ->
            tab.text = resources.getString(wallpaperTabs[position].titleResId)
        }.attach()

        val spFrom = intent.getIntExtra("SP_FROM", SOURCE_NONE)
        when (spFrom) {
            2 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_BACK_2_CLK")
            3 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_BACK_3_CLK")
            4 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_BACK_4_CLK")
        }
        // Any positive value counts as an open, including values with no event above, such as 1 or
        // 5.
        if (spFrom > SOURCE_NONE) {
            AppOpenTracker.getInstance().trackOpen(this)
        }

        val notifyImg = intent.getIntExtra("NOTIFY_IMG", SOURCE_NONE)
        // Values outside 1 to 10 log nothing.
        when (notifyImg) {
            1 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_1_CLK")
            2 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_2_CLK")
            3 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_3_CLK")
            4 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_4_CLK")
            5 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_5_CLK")
            6 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_6_CLK")
            7 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_7_CLK")
            8 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_8_CLK")
            9 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_9_CLK")
            10 -> AnalyticsLogger.logEvent(AppContext.get(), "NOTI_IMG_10_CLK")
        }

        // Only sources 2, 3 and 4 switch tabs. For example, SP_FROM 3 maps to the Puffy entry,
        // indexOf gives 3, and the pager jumps there without a scroll animation.
        tabIndexMap[spFrom]?.let { tab ->
            val index = wallpaperTabs.indexOf(tab)
            (binding.viewPager as ViewPager2).setCurrentItem(index, false)
        }
        (binding.rateButton as ImageView).setOnClickListener(ClickDispatcher(this, 9))
    }

    override fun onRestart() {
        super.onRestart()
        restarted = true
        // The empty handler swallows any exception from the refresh, and a null adapter skips it.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            (binding.viewPager as ViewPager2).adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so ad slots 1, 2, 0 and 4 are requested again
        // each time the screen becomes visible.
        AdManager.preloadAd(AdLoaderProvider.get(), this, 1)
        AdManager.preloadAd(AdLoaderProvider.get(), this, 2)
        AdManager.preloadAd(AdLoaderProvider.get(), this, 0)
        AdManager.preloadAd(AdLoaderProvider.get(), this, 4)
        // lifecycleScope ties this call to the activity, so it is cancelled if the activity is
        // destroyed before it runs.
        lifecycleScope.launch {
            (binding.animationView as LottieAnimationView).playAnimation()
        }
    }

}
