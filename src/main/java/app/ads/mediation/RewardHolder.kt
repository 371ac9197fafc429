/*
 * Implements several ad-network and callback interfaces in one class that holds a single untyped
 * target. Each method casts target to the type it expects, and for reward data and load results
 * the Int kind decides which cast applies. Constructors pick target by kind, and reward callbacks
 * read the amount and name from it. App-open callbacks forward to the target's adCallback, and
 * load completion files the loaded ad into a cache.
 */
package app.ads.mediation

import adcache.AdCache
import adload.AdLoadListener
import adload.AdRequest
import adtasks.AdLoadTask
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import app.wallpaper2.AnalyticsLogger
import core.AppContext
import appopen.AppOpenAdUnit
import callbacks.FinishCallback
import callbacks.StartCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.mbridge.msdk.out.RewardInfo
import handlers.MainLooperCallback
import interstitial.InterstitialAdUnit
import rewarded.RewardedAdUnit
import rewards.RewardShownListener
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap

class RewardHolder(@JvmField var target: Any?, @JvmField val kind: Int) :
    StartCallback, RewardItem, RewardShownListener, FinishCallback, org.chromium.net.c_2,
    PAGAppOpenAdInteractionListener, AdLoadListener {

    /**
     * Kind 4 leaves target null, so lockTarget would then throw. Kind 11 uses a ConcurrentHashMap.
     * Any other kind gets a plain object and creates a main-looper Handler that is not kept.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            4 -> {
            }
            11 -> {
                target = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                target = Any()
                Handler(
                    Looper.getMainLooper(),
                    MainLooperCallback(this)
                )
            }
        }
    }

    override fun onStarted(value: Int) {
    }

    override fun onFinished(value: Int) {
    }

    /**
     * A statSize of -1 marks a descriptor that is not a regular file; it is closed before the
     * throw. Otherwise the returned channel's auto-closing stream owns the descriptor and closes
     * it.
     */
    @Throws(IOException::class)
    override fun c(): FileChannel {
        val t = target as ParcelFileDescriptor
        val size = t.statSize
        return if (size == -1L) {
            t.close()
            throw IllegalArgumentException("Not a file: $t")
        } else {
            ParcelFileDescriptor.AutoCloseInputStream(t).channel
        }
    }

    fun lockTarget() {
        synchronized(target!!) {
        }
    }

    /**
     * Logs the event first and then sets the shared BooleanRef, so target must be that Ref here.
     */
    override fun onRewardShown() {
        AnalyticsLogger.logEvent(AppContext.get(), "SET_REW_SHOWN_SUC")
        (target as kotlin.jvm.internal.Ref.BooleanRef).element = true
    }

    override fun getAmount(): Int =
        when (kind) {
            // Kind 5 parses the network's string amount; text that will not parse, such as "abc",
            // is logged and gives 0.
            5 -> try {
                Integer.parseInt((target as RewardInfo).rewardAmount)
            } catch (e: Exception) {
                Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e)
                0
            }
            else -> (target as PAGRewardItem).rewardAmount
        }

    override fun getType(): String =
        when (kind) {
            5 -> (target as RewardInfo).rewardName
            else -> (target as PAGRewardItem).rewardName
        }

    override fun onAdClicked() {
        (target as AppOpenAdUnit).adCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        (target as AppOpenAdUnit).adCallback?.onAdClosed()
    }

    override fun onAdLoaded() {
        // Kind 14 stores the loaded ad as an interstitial and any other kind stores it as a
        // rewarded ad, in both cases under the request id.
        when (kind) {
            14 -> {
                val task = target as AdLoadTask
                (task.cache as AdCache).ads.put(
                    (task.request as AdRequest).id,
                    task.ad as InterstitialAdUnit
                )
            }
            else -> {
                val task = target as AdLoadTask
                (task.cache as AdCache).ads.put(
                    (task.request as AdRequest).id,
                    task.ad as RewardedAdUnit
                )
            }
        }
    }

    override fun onAdShowed() {
        val adUnit = target as AppOpenAdUnit
        val adCallback = adUnit.adCallback
        // "Opened" is reported before the impression, and neither is sent when there is no
        // callback.
        if (adCallback != null) {
            adCallback.onAdOpened()
            adUnit.adCallback!!.reportAdImpression()
        }
    }

    companion object {
        /**
         * Shared, settable slot; it is null until something assigns it.
         */
        @JvmField
        var instance: RewardHolder? = null
    }

}
