/*
 * Runs the paged onboarding guide. onCreate inflates the layout, checks each required view in a
 * fixed order and builds the binding from them. It then sets up the pager with its adapter and
 * page indicator, the next and skip click listeners and a page-change callback. Finally it sets
 * the initial visibilities, logs an analytics event and asks for a medium rectangle banner in the
 * ad container. goToMain starts a background task on a shared app scope, opens MainActivity and
 * finishes this screen, while onStart preloads ads and logs the page on each start.
 */
package com.lorriren.fluidwallpaper.livewallpaper.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.splash.BaseActivity
import binding.GuideBinding
import app.guide.PageChangeDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdSize
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.PrefsHelper
import core.AppContext
import helpers.MediationCallback
import helpers.WindowUtils
import kotlinx.coroutines.launch
import me.relex.circleindicator.CircleIndicator3
import app.guide2.GuideAdapter
import app.guide2.GuideButtonListener
import app.guide2.GuideInitCoroutine
import util.AdLoaderProvider
import utils.ViewFinder

class GuideActivity : BaseActivity() {
    /**
     * Assigned only in onCreate, after every required view has been found; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GuideBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts at DEFAULT_INDEX, which is 0, the first page of the guide.
     */
    var currentPage = DEFAULT_INDEX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated, so the window flags are in place when the content is
        // first attached.
        WindowUtils.configureWindow(window)

        // Every required view must exist in the inflated layout, otherwise the missing id is reported
        val view = layoutInflater.inflate(2131558434, null, false)
        // Holds the id being looked up at each step, so the exception names the first view that is
        // absent. For example, if both ConstraintLayouts are found but the indicator is not,
        // missingId still holds the indicator id when the throw is reached.
        var missingId = 2131362022
        val firstLayout = ViewFinder.find(2131362022, view) as ConstraintLayout?
        if (firstLayout != null) {
            missingId = 2131362023
            val secondLayout = ViewFinder.find(2131362023, view) as ConstraintLayout?
            if (secondLayout != null) {
                missingId = 2131362233
                val indicator = ViewFinder.find(2131362233, view) as CircleIndicator3?
                if (indicator != null) {
                    missingId = 2131362557
                    val firstText = ViewFinder.find(2131362557, view) as TextView?
                    if (firstText != null) {
                        missingId = 2131362675
                        val secondText = ViewFinder.find(2131362675, view) as TextView?
                        if (secondText != null) {
                            missingId = 2131362795
                            val lottieView = ViewFinder.find(2131362795, view) as LottieAnimationView?
                            if (lottieView != null) {
                                missingId = 2131362803
                                val pager = ViewFinder.find(2131362803, view) as ViewPager2?
                                if (pager != null) {
                                    // The layout root must be a RelativeLayout, otherwise this
                                    // cast throws ClassCastException.
                                    val root = view as RelativeLayout
                                    binding = GuideBinding(root, firstLayout, secondLayout, indicator, firstText, secondText, lottieView, pager)
                                    // Attached only after the binding exists, so the views the
                                    // listeners and ad code use belong to the hierarchy shown on
                                    // screen.
                                    setContentView(root)

                                    (binding.pager as ViewPager2).adapter = GuideAdapter(baseContext)
                                    (binding.indicator as CircleIndicator3).setViewPager(binding.pager as ViewPager2)

                                    (binding.nextView as TextView).setOnClickListener(GuideButtonListener(this, 0))
                                    (binding.skipView as TextView).setOnClickListener(GuideButtonListener(this, 1))
                                    (binding.pager as ViewPager2).registerOnPageChangeCallback(PageChangeDispatcher(this, 3))

                                    (binding.clStep1 as ConstraintLayout).visibility = View.VISIBLE
                                    (binding.clAdContainer as ConstraintLayout).visibility = View.GONE
                                    (binding.lottieView as LottieAnimationView).visibility = View.VISIBLE
                                    // Logged once per creation of the activity, after the initial
                                    // visibilities are set.
                                    AnalyticsLogger.logEvent(AppContext.get(), "NATIVE_TIMEOK_GUIDE")

                                    // The banner is requested for the container that was set to
                                    // GONE just above. This activity is passed both as the host
                                    // and as the first argument of the MediationCallback.
                                    AdLoaderProvider.getInstance().showAdaptiveBanner(
                                        this,
                                        binding.clAdContainer as ConstraintLayout,
                                        AdSize.MEDIUM_RECTANGLE,
                                        MediationCallback(this, 26)
                                    )
                                    // Reached only when all seven lookups succeeded, so the throw
                                    // below is skipped.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form so the message names the view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Leaves the guide and opens the main screen
    fun goToMain() {
        // Launched on PrefsHelper.appScope rather than this activity's scope, so the activity
        // finishing right after does not cancel it. The task is not awaited, so MainActivity may
        // start before it completes.
        PrefsHelper.appScope.launch { GuideInitCoroutine(this@GuideActivity) }
        startActivity(Intent(applicationContext, MainActivity::class.java))
        // Removes the guide from the back stack, so pressing back in MainActivity does not return
        // here.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so the preload and the event
        // repeat on every return, not only once.
        AdLoaderProvider.getInstance().provideAndPreloadAds(this, 1)
        AnalyticsLogger.logEvent(AppContext.get(), "GUIDE_STEP1_PAGE")
    }
}
