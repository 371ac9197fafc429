/*
 * Runs deferred work for many unrelated components through one class: the stored kind selects how
 * target is cast and which call or inline block run() performs. Unlike the other dispatchers, the
 * constructor takes the target before the kind and carries a single object. Most branches forward
 * to a static helper. The inline ones show the soft keyboard, start an ad flow, resume wallpaper
 * rendering, drain a pending runnable and emit lifecycle events. Any kind above 28 or below 0
 * falls through to the final branch.
 */
package app.dispatch

import actions.InterstitialItem
import ads.AdManager
import app.wallpaper2.AnalyticsLogger
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import androidx.fragment.app.p0_2
import androidx.lifecycle.O_2
import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
import app.AppContext
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperActivity
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.google.android.material.timepicker.e_2
import com.inmobi.media.v4_2
import com.inmobi.media.we
import com.inmobi.media.y1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.lorriren.fluidwallpaper.livewallpaper.ad.AdLoadingAct
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.s_2
import util.HashUtil

/**
 * Runnable that forwards to one of several callbacks, selected by [kind].
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> v4_2.a(target as v4_2)
            1 -> we.a(target as we)
            2 -> y1_2.a(target as y1_2)
            3 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            4 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            5 -> {
                val v = target as View
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags 0 passes neither SHOW_IMPLICIT nor SHOW_FORCED.
                imm.showSoftInput(v, 0)
            }
            6 -> {
                val act = target as AdLoadingAct
                // The analytics event is logged before the ad is requested, so it is recorded even
                // if showing the ad throws.
                AnalyticsLogger.logEvent(AppContext.getContext(), "LOADING_AD_COM")
                // The activity is both the host and the InterstitialItem's first argument; 13 is
                // passed through unchanged and the last argument is null.
                AdManager.getInstance().showAd(act, act.adPlacement, InterstitialItem(act, 13), null)
            }
            7 -> {
                val act = target as WallpaperActivity
                // runCatching swallows any exception. If the surface view's resume throws, the
                // native interface is not resumed in that run, and null fields are skipped.
                runCatching {
                    act.glSurfaceView?.onResume()
                    act.nativeInterface?.onResume()
                }
            }
            8 -> {
                val act = target as WallpaperLiveViewActivity
                runCatching {
                    act.glSurfaceView?.onResume()
                    act.nativeInterface?.onResume()
                }
            }
            9 -> (target as androidx.activity.m_2).invalidateMenu()
            10 -> {
                // Runs the pending runnable once, then clears it.
                val executor = target as androidx.activity.l_2
                // Clearing happens only after run() returns, so if pending throws, c keeps its
                // value and would run again on a later dispatch.
                val pending = executor.c
                if (pending != null) {
                    pending.run()
                    executor.c = null
                }
            }
            11 -> androidx.activity.n_2.a(target as androidx.activity.n_2)
            // The constant 4 is forwarded unchanged along with the list.
            12 -> p0_2.a(4, target as ArrayList<*>)
            13 -> (target as Fragment).startPostponedEnterTransition()
            14 -> {
                val iterator = (target as d0_2).m.iterator()
                if (iterator.hasNext()) {
                    HashUtil.w(iterator.next())
                    throw NullPointerException()
                }
            }
            15 -> {
                val handler = target as O_2
                // Pause is checked first, so when both counters are zero a single run emits
                // ON_PAUSE then ON_STOP. Example: c=0, b=0, d=false sets d, dispatches ON_PAUSE,
                // then ON_STOP, and sets f. With c=1 and d still false, nothing is dispatched.
                if (handler.c == 0) {
                    handler.d = true
                    handler.h.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP requires d, so stop is emitted only after pause was recorded in this run
                // or an earlier one.
                if (handler.b == 0 && handler.d) {
                    handler.h.f(Lifecycle.Event.ON_STOP)
                    handler.f = true
                }
            }
            16 -> (target as CoroutineWorker).onStopped()
            17 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            18 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            19 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            20 -> MaxNativeAdView.c(target as MaxNativeAdView)
            21 -> MaxAdPlacer.c(target as MaxAdPlacer)
            22 -> (target as e_2).m()
            23 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            24 -> BiddingBaseManager.c(target as BiddingBaseManager)
            25 -> ShowOperationState.a(target as ShowOperationState)
            26 -> BannerView.a(target as BannerView)
            27 -> ScarBannerContainer.a(target as ScarBannerContainer)
            // The listener is invoked directly on whichever thread runs this runnable.
            28 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            else -> s_2.b(target as com.vungle.ads.internal.executor.l_2)
        }
    }
}
