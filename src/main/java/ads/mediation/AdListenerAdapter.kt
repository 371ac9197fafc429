/*
 * One listener class serves many unrelated callback interfaces, and the `type` fixed at
 * construction picks the `when` branch each callback takes and the class it casts `owner` to. Menu
 * callbacks forward to `owner` as z_2 for type 1, or otherwise to the `g` callback of an i_2
 * presenter. Popup callbacks drive the handler of an f_2. Ad-load callbacks store the request's ad
 * in its cache. Show and click callbacks report through the `g` field of q3.h_2 for type 10, or of
 * q3.m_2 otherwise. SDK init and bidding callbacks complete the callback held in `owner`.
 * Callbacks that read `owner` cast it unchecked, so a wrong pairing throws ClassCastException.
 */
package ads.mediation

import ads.AdDialog
import ads.appopen.AppOpenAdHolder
import ads.cache.AdCache
import ads.interstitial.InterstitialAdHolder
import ads.loader.AdLoadedListener
import ads.loader.AdUnit
import ads.request.AdLoadRequest
import ads.rewarded.RewardedAdHolder
import ads.rewarded.RewardedAdShowTask
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.EditText
import app.ads.mediation.RewardHolder
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.rewarded.RewardItem
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import com.mbridge.msdk.out.SDKInitStatusListener
import androidx.core.util.Preconditions
import i.z_2
import n.E_2
import n.e_2
import n.f_2
import n.l_2
import n.n_2
import n.x_2
import o.G0_2
import o.i_2
import util.AdLoaderProvider

/**
 * The secondary constructors fix `type` at 4, 13, 15 or 2, while the owner-taking constructor
 * accepts any value.
 */
class AdListenerAdapter private constructor(@JvmField val type: Int) :
    x_2, AdDialog, SDKInitStatusListener, G0_2, o.l_2, BiddingTokenCallback,
    PAGInterstitialAdInteractionListener, PAGRewardedAdInteractionListener,
    AdLoadedListener, s2.h_2, OnUserEarnedRewardListener {

    /**
     * This is the object that callbacks cast and forward to. Which class it must be depends on
     * `type` and on the callback that reads it.
     */
    @JvmField
    var owner: Any? = null

    constructor() : this(4)

    /**
     * Pairs an owner with the type number that later selects its callback branches.
     */
    constructor(owner: Any?, type: Int) : this(type) {
        this.owner = owner
    }

    /**
     * Builds AudioAttributes with content type 0, flags 0 and usage 1, then stores the built
     * object as the owner.
     */
    constructor(attributes: s0.e_2) : this(13) {
        val builder = AudioAttributes.Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1)
        val sdkInt = v0.v_2.a_5
        // Each extra setting is applied only when the level read from v0.v_2.a_5 reaches its
        // threshold; a level of 30 gets the level-29 call but not the level-32 one.
        if (sdkInt >= 29) {
            s0.c_2.a(builder, 1)
        }
        if (sdkInt >= 32) {
            s0.d_2.a(builder, 0)
        }
        owner = builder.build()
    }

    constructor(parameters: u2.p_2) : this(15) {
        // Stores a new mutable copy of the map, so changes made through `owner` leave
        // `parameters.b` untouched.
        owner = parameters.b.toMutableMap()
    }

    constructor(editText: EditText) : this(2) {
        // A null editText throws NullPointerException with this message before f2.d_2 is built
        // around it.
        Preconditions.checkNotNull(editText, "editText cannot be null")
        owner = f2.d_2(editText)
    }

    /**
     * For type 1 the menu goes to z_2's q. For any other type, an E_2 menu first gets c(false) on
     * its z.k(), then both arguments pass to the presenter's callback if it is set.
     */
    override fun a(menu: l_2, allMenusAreClosing: Boolean) {
        when (type) {
            1 -> {
                val delegate = owner as z_2
                delegate.q(menu)
            }
            else -> {
                if (menu is E_2) menu.z.k().c(false)
                val presenter = owner as i_2
                val callback: x_2? = presenter.g
                callback?.a(menu, allMenusAreClosing)
            }
        }
    }

    override fun b(level: Int) {}

    override fun c(key: s2.b_2): s2.c_2? {
        return null
    }

    override fun dismiss() {}

    /**
     * The bitmap's allocation byte count is computed first, so the cache receives the size
     * together with the key, bitmap and extras.
     */
    override fun e(key: s2.b_2, bitmap: Bitmap, extras: Map<Any?, Any?>) {
        val size = AdLoaderProvider.allocationByteCountCompat(bitmap)
        val cache = owner as s2.i_2
        cache.d(key, bitmap, extras, size)
    }

    /**
     * Returns whether the sub-menu open was handled. Type 1 reports feature id 108 to the window
     * callback and always returns true. Otherwise false is returned when the sub-menu is the
     * presenter's own d or no callback is set, and the callback's answer is returned in the other
     * cases.
     */
    override fun g(subMenu: l_2): Boolean {
        when (type) {
            1 -> {
                val delegate = owner as z_2
                val callback = delegate.n.callback
                callback?.onMenuOpened(108, subMenu)
                return true
            }
            else -> {
                val presenter = owner as i_2
                var opened = false
                if (subMenu !== presenter.d) {
                    (subMenu as E_2).A.javaClass
                    val callback: x_2? = presenter.g
                    if (callback != null) {
                        opened = callback.g(subMenu)
                    }
                }
                return opened
            }
        }
    }

    override fun i() {}

    /**
     * Once the ad closes, shows the preview content and hides the loading layout. The owner must
     * be a PreviewAct.
     */
    override fun onAdClosed() {
        val activity = owner as PreviewAct
        activity._binding.contentLayout.visibility = View.VISIBLE
        activity._binding.loadingLayout.visibility = View.GONE
    }

    override fun n(menu: l_2, item: n_2) {
        val popup = owner as f_2
        // Removes only messages tagged with this menu, which cancels a step that o posted for it.
        popup.i_3.removeCallbacksAndMessages(menu)
    }

    override fun o(menu: l_2, item: n_2) {
        val popup = owner as f_2

        // A null token removes every pending callback and message on the handler, not just those
        // for this menu.
        popup.i_3.removeCallbacksAndMessages(null)
        val list = popup.k
        var location = -1
        val size = list.size
        var i = 0
        while (i < size) {
            if (menu === (list[i] as e_2).b) {
                location = i
                break
            }
            i++
        }
        // A menu that is not in popup.k leaves nothing scheduled.
        if (location == -1) {
            return
        }
        // With three entries and the menu at index 2, index 3 is out of range, so nextInfo is
        // null.
        val nextInfo: e_2? = if (location + 1 < popup.k.size) {
            popup.k[location + 1] as e_2
        } else {
            null
        }
        val delayedRunnable = D1.u_2(this, nextInfo, item, menu, 2)
        // postAtTime takes an uptime base, so 200 ms are added to the current uptime. Tagging the
        // post with the menu lets n cancel it.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        popup.i_3.postAtTime(delayedRunnable, menu, uptimeMillis)
    }

    /**
     * Type 10 reports through q3.h_2's g and every other type through q3.m_2's g. A null g makes
     * the call do nothing.
     */
    override fun onAdClicked() {
        when(type) {
            10 -> {
                val ad = owner as q3.h_2
                val g = ad.g
                g?.reportAdClicked()
            } else -> {
                val ad = owner as q3.m_2
                val g = ad.g
                g?.reportAdClicked()
            }
        }
    }

    /**
     * Uses the same type split as onAdClicked, forwarding onAdClosed.
     */
    override fun onAdDismissed() {
        when(type) {
            10 -> {
                val ad = owner as q3.h_2
                val g = ad.g
                g?.onAdClosed()
            } else -> {
                val ad = owner as q3.m_2
                val g = ad.g
                g?.onAdClosed()
            }
        }
    }

    /**
     * Puts the request's ad into its cache under the unit key. Type 12 expects an app-open holder,
     * type 16 a rewarded holder and any other type an interstitial holder.
     */
    override fun onAdLoaded() {
        when(type) {
            12 -> {
                val request = owner as AdLoadRequest
                val cache = request.cache as AdCache
                val unit = request.unit as AdUnit
                val ad = request.ad as AppOpenAdHolder
                cache.ads.put(unit.key, ad)
            }
            16 -> {
                val request = owner as AdLoadRequest
                val cache = request.cache as AdCache
                val unit = request.unit as AdUnit
                val ad = request.ad as RewardedAdHolder
                cache.ads.put(unit.key, ad)
            }
            else -> {
                val request = owner as AdLoadRequest
                val cache = request.cache as AdCache
                val unit = request.unit as AdUnit
                val ad = request.ad as InterstitialAdHolder
                cache.ads.put(unit.key, ad)
            }
        }
    }

    override fun onAdShowed() {
        when(type) {
            10 -> {
                val ad = owner as q3.h_2
                val g = ad.g
                if (g != null) {
                    // The ad is reported as opened before its impression, and both calls are
                    // skipped when g is null.
                    g.onAdOpened()
                    ad.g.reportAdImpression()
                }
            }
            else -> {
                val ad = owner as q3.m_2
                val g = ad.g
                if (g != null) {
                    g.onAdOpened()
                    ad.g.reportAdImpression()
                }
            }
        }
    }

    override fun onBiddingTokenCollected(token: String) { (owner as SignalCallbacks).onSuccess(token) }

    override fun onInitFail(msg: String?) {
        // Wraps the message in an adapter error with code 105, passes the error's message to the
        // init callback, then logs the full error.
        val error: AdError = AdLoaderProvider.createAdapterError(105, msg)
        (owner as InitializationCompleteCallback).onInitializationFailed(error.message)
        Log.w(MintegralMediationAdapter.TAG, error.toString())
    }

    override fun onInitSuccess() { (owner as InitializationCompleteCallback).onInitializationSucceeded() }

    override fun onUserEarnedReward(item: RewardItem) {
        // Only the fact of the reward reaches the task's callback; the RewardItem is not passed
        // on.
        val task = owner as RewardedAdShowTask
        task.callback.onUserEarnedReward()
    }

    /**
     * On failure the built error is only logged, and no callback is told.
     */
    override fun onUserEarnedRewardFail(errorCode: Int, msg: String) {
        val error: AdError = android.support.v4.media.session.b_2.k(errorCode, "Failed to reward user: $msg")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    override fun p() {}

    /**
     * Ignores `type`: wraps the item in RewardHolder with 10 and forwards it to q3.m_2's g when g
     * is set.
     */
    override fun onUserEarnedReward(item: PAGRewardItem) {
        val reward = RewardHolder(item, 10)
        val ad = owner as q3.m_2
        val g = ad.g
        g?.onUserEarnedReward(reward)
    }
}
