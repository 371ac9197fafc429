/*
 * Holds one lazily created manager per ad format, plus a single shared AdRequest. preloadAd starts
 * a load for a numeric format unless one is running or a usable ad is already held. showAd uses up
 * a ready ad, installs callbacks and, for app-open and interstitial ads, at once preloads both of
 * those kinds again. Banner and collapsible results come back through AdListenerAdapter, which
 * updates the managers' flags and places views. Several small members only forward, under other
 * names, to preloadAd, showNativeAd and showFullScreenBannerAgain.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.ads.FullScreenCallbackAdapter
import app.ads.InterstitialLoadCallbackAdapter
import app.wallpaper2.AnalyticsLogger
import callbacks.AdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import core.AppContext
import listeners.EarnedRewardHandler
import requests.CollapsibleRequest
import rewards.RewardShownListener
import timing.AdFreshness
import utils.CallbackWrapper
import utils.WindowUtils

class AdManager() {
    /**
     * Each manager is built by ManagerFactory on its first .value, and lazy with a plain function
     * uses synchronized initialization. The Lazy<Any> is cast to a typed Lazy without checking, so
     * a wrong factory code would fail only at the first .value.
     */
    val appOpenManager = lazy(ManagerFactory(1)) as Lazy<AppOpenAdManager>
    val interstitialManager = lazy(ManagerFactory(2)) as Lazy<InterstitialAdManager>
    val nativeAdLoader = lazy(ManagerFactory(3)) as Lazy<NativeAdLoader>
    val bannerManager = lazy(ManagerFactory(4)) as Lazy<BannerManager>
    val collapsibleBannerManager = lazy(ManagerFactory(5)) as Lazy<CollapsibleBannerHolder>
    /**
     * A second holder with its own ad unit. The load paths here use only collapsibleBannerManager.
     */
    val bottomBannerManager = lazy(ManagerFactory(6)) as Lazy<CollapsibleBannerHolder>
    val rewardedManager = lazy(ManagerFactory(7)) as Lazy<RewardedAdManager>
    // 使用 AdRequest.Builder 创建一个广告请求
    val adRequest: AdRequest = AdRequest.Builder().build()

    companion object {
        // Renaming the getter stops the property's default getInstance() clashing on the JVM with
        // the explicit getInstance() below. LazyThreadSafetyMode.NONE does no locking on first
        // access.
        @get:JvmName("instanceValue")
        val instance: AdManager by lazy(LazyThreadSafetyMode.NONE, ManagerFactory(0)) as Lazy<AdManager>
        fun getInstance(): AdManager {
            return instance
        }

        // appAdType: 0 app open, 1 interstitial, 2 native, 3 banner, 4 rewarded
        fun preloadAd(adManager: AdManager, context: Context, appAdType: Int) {
            // Each branch skips loading while a load is running or a usable ad is already held. If
            // starting the load throws, the branch resets the loading flag, so later calls are not
            // blocked. Any other appAdType value does nothing.
            Log.d("AdCore", "reqAd: " + appAdType)
            val adRequest = adManager.adRequest
            when (appAdType) {
                0 -> {
                    val value = adManager.appOpenManager.value
                    // The app open ad loads with the application context, so the load does not
                    // hold on to the caller's Activity.
                    val applicationContext = context.applicationContext
                    try {
                        if (!value.isLoadingAd && !value.isAdAvailable()) {
                            value.isLoadingAd = true
                            Log.d("AppOpenAdManager", "start load")
                            AppOpenAd.load(
                                applicationContext,
                                "ca-app-pub-0000000000000000/1000000003",
                                adRequest,
                                AppOpenLoadCallback(null)
                            )
                            return
                        }
                        value.isAdAvailable()
                    } catch (e: Exception) {
                        value.isLoadingAd = false
                    }
                }
                1 -> {
                    val value = adManager.interstitialManager.value
                    value.loadCallback = null
                    try {
                        // An ad that exists but fails AdFreshness.isFresh(loadTime) falls through
                        // and is replaced by a new load.
                        if (value.interstitialAd != null && AdFreshness.isFresh(value.loadTime)) {
                            value.loadCallback?.onLoaded()
                            return
                        }
                        // While a load is in flight, no second load starts; the result arrives
                        // only through the callback of the load already running.
                        if (!value.isLoading) {
                            value.isLoading = true
                            InterstitialAd.load(
                                context,
                                "ca-app-pub-0000000000000000/1000000004",
                                adRequest,
                                InterstitialLoadCallbackAdapter(value, 1)
                            )
                        }
                    } catch (e: Exception) {
                        value.isLoading = false
                        value.loadCallback?.onLoadFailed()
                    }
                }
                2 -> {
                    // Native preloading passes a null callback, so no caller is notified here when
                    // it ends.
                    adManager.nativeAdLoader.value.loadAd(context, adRequest, null)
                }
                3 -> {
                    // An AdView and the width calculation need an Activity, so any other Context
                    // does nothing here.
                    if (context is Activity) {
                        val value = adManager.bannerManager.value
                        value.loadCallback = null
                        try {
                            if (value.adView != null && AdFreshness.isFresh(value.loadTime)) {
                                value.loadCallback?.onLoaded()
                                return
                            }
                            if (!value.isLoading) {
                                value.isLoading = true
                                // The banner width comes from WindowUtils.getAdWidth, and 50 is
                                // the maximum height in dp for the inline adaptive size.
                                val adSize = AdSize.getInlineAdaptiveBannerAdSize(
                                    WindowUtils.getAdWidth(context),
                                    50
                                )
                                val view = AdView(context)
                                view.adUnitId = "ca-app-pub-0000000000000000/1000000001"
                                view.setAdSize(adSize)
                                // The type-0 listener stores the view in value.adView only on
                                // onAdLoaded. Until then adView keeps its earlier value, which may
                                // be null.
                                view.adListener = AdListenerAdapter(value, view, 0)
                                view.loadAd(adRequest)
                            }
                        } catch (e: Exception) {
                            value.isLoading = false
                            value.loadCallback?.onLoadFailed()
                        }
                    }
                }
                4 -> {
                    val value = adManager.rewardedManager.value
                    try {
                        // The guard matches app open: a new rewarded load starts only when none is
                        // running and no ad is available.
                        if (!value.isLoading && !value.isAdAvailable()) {
                            value.isLoading = true
                            RewardedAd.load(
                                context,
                                "ca-app-pub-0000000000000000/1000000005",
                                adRequest,
                                RewardedLoadCallback(value, null)
                            )
                            return
                        }
                        value.isAdAvailable()
                    } catch (e: Exception) {
                        value.isLoading = false
                    }
                }
            }
        }
    }

    fun showInterstitialAd(
        context: Activity,
        showAdCallback: (() -> Unit)?,
        addFailedCallback: (() -> Unit)?,
        dismissCallback: (() -> Unit)?
    ) {
        // Wraps the three lambdas into an AdDialog (CollapsibleRequest code 11) and shows through
        // the interstitial branch of showAd. The argument order is show, dismiss, then failed.
        val interstitialCallback = CollapsibleRequest(showAdCallback, dismissCallback, addFailedCallback, 11)
        showAd(context, 1, interstitialCallback, null)
    }

    fun showNativeAd(
        activity: Activity,
        adContainer: ViewGroup,
        adSize: AdSize,
        reqBannerCallback: AdDialog?) {
        // The event is logged before loading starts, so it counts requests, not shown ads.
        AnalyticsLogger.logEvent(AppContext.get(), "NATIVE_TIMEOK_TOTAL")
        val loader = nativeAdLoader.value
        // AdCallback carries the activity, the container, the size and the caller's dialog, so
        // that the loader can place the ad when it arrives.
        val callback = AdCallback(activity, this, adContainer, adSize, reqBannerCallback, 6)
        loader.loadAd(activity, adRequest, callback)
    }

    fun showFullScreenBannerAgain(
        activity: Activity,
        adContainer: ViewGroup?,
        isCollapsible: Boolean,
        reqBannerCallback: AdDialog?
    ) {
        AnalyticsLogger.logEvent(AppContext.get(), "BANNER_TIMEOK")
        Log.d("AdCore", "reqAndShowCollapseBanner start")
        // The request carries this manager, the container and the dialog. The type-1 listener
        // reads these in onAdLoaded to place the banner.
        collapsibleBannerManager.value.loadCollapsibleAd(
            activity,
            isCollapsible,
            CollapsibleRequest(this, adContainer, reqBannerCallback, 10)
        )
    }

    // appAdType: 0 app open, 1 interstitial, 4 rewarded
    fun showAd(context: Activity, appAdType: Int, addCallback: AdDialog?, rewardListener: RewardShownListener?) {
        // Every branch sets a callback before checking if an ad is ready, so failures reach the
        // caller. Any appAdType other than 0, 1 or 4 does nothing.
        when (appAdType) {
            0 -> {
                val value = appOpenManager.value
                // It is stored on the manager, not passed on, so code reading showCallback later
                // sees this caller's dialog.
                value.showCallback = addCallback
                try {
                    if (!value.isAdAvailable()) {
                        Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
                        value.showCallback?.onFailed()
                    } else {
                        Log.d("AppOpenAdManager", "Will show ad.")
                        value.appOpenAd?.setFullScreenContentCallback(AppOpenContentCallback())
                        value.appOpenAd?.show(context)
                        // The reference is cleared after show, so that isAdAvailable turns false
                        // and the next preload fetches a new ad.
                        value.appOpenAd = null
                    }
                } catch (e: Exception) {
                    value.appOpenAd = null
                    value.showCallback?.onFailed()
                }
                // The preload runs on every path, whether shown, not ready or failed, so both
                // full-screen kinds are refilled.
                preloadAd(getInstance(), context, 0)
                preloadAd(getInstance(), context, 1)
            }
            1 -> {
                val value = interstitialManager.value
                // The caller's dialog is wrapped with this manager and the activity
                // (CollapsibleRequest code 12) before being stored as the show callback.
                val showCallback = CollapsibleRequest(addCallback, this, context, 12)
                value.showCallback = showCallback
                try {
                    // A stale interstitial is not shown; the caller gets onFailed, and the preload
                    // below replaces it.
                    if (value.interstitialAd != null && AdFreshness.isFresh(value.loadTime)) {
                        val ad = value.interstitialAd
                        if (ad != null) {
                            ad.setFullScreenContentCallback(FullScreenCallbackAdapter(value, 2))
                            ad.show(context)
                            value.interstitialAd = null
                        }
                    } else {
                        value.showCallback?.onFailed()
                    }
                } catch (e: Exception) {
                    value.interstitialAd = null
                    value.showCallback?.onFailed()
                }
                preloadAd(getInstance(), context, 1)
                preloadAd(getInstance(), context, 0)
            }
            4 -> {
                // Without a rewardListener the rewarded branch does nothing, and addCallback is
                // never called.
                rewardListener?.let {
                    val value = rewardedManager.value
                    val rewardCallback = CallbackWrapper(addCallback, 16)
                    try {
                        // A second call while an ad is showing just logs, and no callback fires.
                        if (value.isShowing) {
                            Log.d("AdReward", "The app reward ad is already showing.")
                        } else if (!value.isAdAvailable()) {
                            Log.d("AdReward", "The app reward ad is not ready yet.")
                            rewardCallback.onFailed()
                        } else {
                            Log.d("AdReward", "Will show ad.")
                            value.rewardedAd?.setFullScreenContentCallback(
                                MediationContentCallback(value, rewardCallback)
                            )
                            // The flag is set before show, so a repeated showAd during display
                            // hits the branch above instead of showing twice.
                            value.isShowing = true
                            value.rewardedAd?.show(context, EarnedRewardHandler(13, it, value))
                            // The ad reference is dropped right after show, so the next
                            // availability check reports nothing ready until a new load.
                            value.rewardedAd = null
                        }
                    } catch (e: Exception) {
                        value.rewardedAd = null
                        rewardCallback.onFailed()
                    }
                }
            }
        }
    }

    val appOpenAdManager: AppOpenAdManager
        get() = appOpenManager.value

    /**
     * The two wrappers have the same body: preloading through the companion with this instance.
     */
    fun preloadAd(context: Context, appAdType: Int) = preloadAd(this, context, appAdType)

    fun provideAndPreloadAds(context: Context, appAdType: Int) = preloadAd(this, context, appAdType)

    fun showAdaptiveBanner(activity: Activity, adContainer: ViewGroup, adSize: AdSize, callback: AdDialog?) =
        showNativeAd(activity, adContainer, adSize, callback)

    /** [shown] runs once the native ad is in [adContainer]. */
    fun showAdaptiveBanner(activity: Activity, adContainer: ViewGroup, adSize: AdSize, shown: () -> Unit) =
        showNativeAd(activity, adContainer, adSize, object : AdDialog {
            override fun onShown() = shown()
        })

    fun loadAd(activity: Activity, adContainer: ViewGroup?, isCollapsible: Boolean, callback: AdDialog?) =
        showFullScreenBannerAgain(activity, adContainer, isCollapsible, callback)

    fun initialize(context: Context) {
        // MobileAds.initialize is called here without a completion listener.
        MobileAds.initialize(context)
    }
}
