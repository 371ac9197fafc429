/*
 * Bundles many unrelated roles into one class: `type`, set at construction, picks the role, and
 * `delegate` holds the object that role works on. That object can be a start-sorted list of
 * subtitle cue groups, a ContentInfo, an ad dialog, a future, a web message listener, an app bar,
 * a cache map or a list of work constraint controllers. Each method casts `delegate` to what its
 * role needs, so calling a method of another role fails with a ClassCastException. The cue methods
 * share one list: g inserts, findSeekIndex locates, a, c and h query, and k trims. dismiss,
 * onFailed, onShown, onClicked, n and toString branch on `type` themselves.
 */
package app.webview

import ads.AdDialog

import app.wallpaper2.AnalyticsLogger

import app.AppContext

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.webkit.WebView

import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.CuesWithTiming
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Logger

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.collect.ImmutableList

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.serialization.descriptors.SerialDescriptor

import okhttp3.Route

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rewarded.RewardedAdHolder
import androidx.work.impl.model.WorkSpec
import androidx.webkit.internal.WebMessagePortImpl
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.WebViewCompat
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.inject.Provider
import com.google.android.datatransport.TransportFactory
import java.util.concurrent.ThreadFactory
import ads.mediation.HelperUtils
import app.tracker.TrackerHolder
import androidx.work.impl.constraints.NetworkState
import app.event.ConstraintController
import app.event.VariantConstraintController
import app.event.NetworkMeteredController
import app.event.NetworkNotRoamingController

/**
 * Shared implementation of several unrelated roles; [type] selects the role and
 * [delegate] holds the object that role works on.
 */
open class TypedDelegate : OnUserEarnedRewardListener, javax.inject.Provider<Any?>, D0.c_2, H0.a_2, R.v_2, S.s_2, R.e_2, AdDialog,
    S3.a_2, WebMessageListenerBoundaryInterface, Callback<Any?> {

    /**
     * Fixed at construction. The constructors use it to choose the container for delegate, and
     * several methods read it to pick their branch.
     */
    @JvmField
    val type: Int

    /**
     * Nullable and reassignable. The type-23 constructor leaves it null, and nullable casts such
     * as the type-19 branch of dismiss then do nothing.
     */
    @JvmField
    var delegate: Any? = null

    companion object {
        /**
         * Volatile, so a value stored by one thread is seen by reads on other threads without
         * further locking.
         */
        @JvmField
        @Volatile
        var instance: TypedDelegate? = null
    }

    /**
     * Stores the given role object unchanged; the caller must pass a delegate that matches the
     * methods used for that type.
     */
    constructor(delegate: Any?, type: Int) {
        this.type = type
        this.delegate = delegate
    }

    private fun doNothing() {}

    private fun ignore() {}

    /** Maps the image MIME type support of [p] to renderer capabilities. */
    fun checkImageSupport(p: Format): Int {
        // Non-image or missing MIME types get 0 for every field. Images get 4 when decodable here
        // and 1 otherwise. Example: image/avif on SDK 33 yields 1, and on SDK 34 yields 4.
        if (p.sampleMimeType == null || !MimeTypes.isImage(p.sampleMimeType)) {
            return androidx.media3.exoplayer.RendererCapabilities.create(0, 0, 0, 0)
        }
        // AVIF needs SDK 34 and HEIC/HEIF need SDK 26. JPEG, WebP, BMP and PNG pass at any SDK,
        // and any other image subtype is refused.
        val i = Util.SDK_INT
        val n = p.sampleMimeType
        val supported: Boolean
        if (n == "image/avif") {
            supported = i >= 34
        } else if (n == "image/heic" || n == "image/heif") {
            supported = i >= 26
        } else {
            supported = n == "image/jpeg" || n == "image/webp" || n == "image/bmp" || n == "image/png"
        }
        return if (supported) androidx.media3.exoplayer.RendererCapabilities.create(4, 0, 0, 0) else androidx.media3.exoplayer.RendererCapabilities.create(1, 0, 0, 0)
    }

    /**
     * Returns the cues shown at l: those of the last entry starting at or before l, unless its set
     * end time is at or before l. Example: starts 0, 100 and 200, with the 100 entry ending at
     * 140; l=150 gives index 2, so entry 100 is checked, and 150 >= 140 gives an empty list.
     */
    override fun a(l: Long): ImmutableList<*> {
        var index = findSeekIndex(l)
        // No entry starts at or before l, so nothing is showing yet.
        if (index == 0) {
            return ImmutableList.of<Any>()
        }
        val cuesList = delegate as ArrayList<CuesWithTiming>
        index--
        val cues = cuesList[index]
        val endTimeUs = cues.endTimeUs
        val result: ImmutableList<*>
        // An unset end time (Long.MIN_VALUE + 1) means the entry stays shown until a later one
        // replaces it.
        if (endTimeUs != -9223372036854775807L && l >= endTimeUs) {
            result = ImmutableList.of<Any>()
        } else {
            result = cues.cues
        }
        return result
    }

    /**
     * b, d, e and j read the type-17 ContentInfo delegate.
     */
    override fun b(): ContentInfo {
        return delegate as ContentInfo
    }

    /**
     * Finds the latest cue-change time at or before l. That is an exact start match; failing that,
     * the previous entry's start while it is still shown, or its end once it has ended. Example:
     * starts 0 and 100, with the first ending at 50; l=70 returns 50 and l=30 returns 0. An empty
     * list, or l before the first start, returns the unset value.
     */
    override fun c(l: Long): Long {
        val cuesList = delegate as ArrayList<CuesWithTiming>
        if (!cuesList.isEmpty() && l >= cuesList[0].startTimeUs) {
            for (i in 1 until cuesList.size) {
                val startTimeUs = cuesList[i].startTimeUs
                if (l == startTimeUs) {
                    return startTimeUs
                }
                if (l < startTimeUs) {
                    val previous = cuesList[i - 1]
                    val endTimeUs = previous.endTimeUs
                    return if (endTimeUs == -9223372036854775807L || endTimeUs > l) previous.startTimeUs else endTimeUs
                }
            }
            // l is past every start, so the last entry decides: its start while still shown,
            // otherwise its end time.
            val last = com.google.common.collect.Iterables.getLast(cuesList) as CuesWithTiming
            val endTimeUs = last.endTimeUs
            return if (endTimeUs == -9223372036854775807L || l < endTimeUs) last.startTimeUs else endTimeUs
        }
        return -9223372036854775807L
    }

    /**
     * Removes every entry of the list delegate in place.
     */
    override fun clear() {
        (delegate as ArrayList<*>).clear()
    }

    override fun d(): Int {
        return (delegate as ContentInfo).source
    }

    /**
     * Type 19 forwards to the wrapped AdDialog and does nothing when it is null. Every other type
     * calls delegate as a no-argument function.
     */
    override fun dismiss() {
        when (type) {
            19 -> (delegate as AdDialog?)?.dismiss()
            else -> (delegate as () -> Any?).invoke()
        }
    }

    override fun e(): ClipData {
        return (delegate as ContentInfo).clip
    }

    /**
     * Bridges a Retrofit callback to the future in delegate. onFailure completes it exceptionally
     * with the same throwable, and onResponse completes it normally with any response, including
     * HTTP error codes.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (delegate as CompletableFuture<*>).completeExceptionally(t)
    }

    /**
     * Inserts cues into the start-sorted list and returns whether they are the ones shown at l.
     * The start time must be set, or checkArgument throws IllegalArgumentException. Existing
     * entries with an equal start stay before the new one.
     */
    override fun g(cues: CuesWithTiming, l: Long): Boolean {
        val startTimeUs = cues.startTimeUs
        Assertions.checkArgument(startTimeUs != -9223372036854775807L)
        var active: Boolean
        if (startTimeUs <= l) {
            val endTimeUs = cues.endTimeUs
            active = endTimeUs == -9223372036854775807L || l < endTimeUs
        } else {
            active = false
        }
        // Walks back from the end. Any existing entry that starts after the new one but at or
        // before l replaces it at l. Example: starts 0 and 50, a new start of 20 with an unset
        // end, and l=60; entry 50 clears active, the new entry goes in at index 1, and the result
        // is false.
        val cuesList = delegate as ArrayList<CuesWithTiming>
        for (i in cuesList.size - 1 downTo 0) {
            if (startTimeUs >= cuesList[i].startTimeUs) {
                cuesList.add(i + 1, cues)
                return active
            }
            if (cuesList[i].startTimeUs <= l) {
                active = false
            }
        }
        // It starts before every existing entry, so it goes to the front.
        cuesList.add(0, cues)
        return active
    }

    /**
     * As a Provider, it hands out delegate itself on each call, with no copy or lazy creation.
     */
    override fun get(): Any? = delegate

    /**
     * Tells the WebView boundary which features this listener implements, matching the string and
     * array-buffer payloads handled in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Returns the next cue-change time after l. That is the first start if l precedes it; else the
     * previous entry's end if it lies strictly between l and the next start; else that next start.
     * Example: starts 0 and 100, with the first ending at 50; l=30 gives 50 and l=60 gives 100. An
     * empty list gives Long.MIN_VALUE.
     */
    override fun h(l: Long): Long {
        val cuesList = delegate as ArrayList<CuesWithTiming>
        if (cuesList.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (l < cuesList[0].startTimeUs) {
            return cuesList[0].startTimeUs
        }
        for (i in 1 until cuesList.size) {
            val cues = cuesList[i]
            if (l < cues.startTimeUs) {
                val endTimeUs = cuesList[i - 1].endTimeUs
                val startTimeUs = cues.startTimeUs
                return if (endTimeUs == -9223372036854775807L || endTimeUs <= l || endTimeUs >= startTimeUs) startTimeUs else endTimeUs
            }
        }
        // l is past every start, so only the last entry's set end can still lie ahead; otherwise
        // the result is Long.MIN_VALUE.
        val endTimeUs = (com.google.common.collect.Iterables.getLast(cuesList) as CuesWithTiming).endTimeUs
        return if (endTimeUs != -9223372036854775807L && l < endTimeUs) endTimeUs else Long.MIN_VALUE
    }

    /**
     * Same dispatch as dismiss: type 19 forwards to the AdDialog, and all other types call
     * delegate as a function.
     */
    override fun onFailed() {
        when (type) {
            19 -> (delegate as AdDialog?)?.onFailed()
            else -> (delegate as () -> Any?).invoke()
        }
    }

    override fun j(): Int {
        return (delegate as ContentInfo).flags
    }

    /**
     * Example: starts 0, 100 and 200, with the 100 entry ending at 160, and l=150. findSeekIndex
     * gives 2, the 100 entry is still shown so the index drops to 1, and only the entry at 0 is
     * removed.
     */
    override fun k(l: Long) {
        // Drops every entry starting at or before l, except the one still shown at l.
        var index = findSeekIndex(l)
        if (index > 0) {
            val endTimeUs = (delegate as ArrayList<CuesWithTiming>)[index - 1].endTimeUs
            if (endTimeUs == -9223372036854775807L || endTimeUs >= l) {
                index--
            }
            (delegate as ArrayList<*>).subList(0, index).clear()
        }
    }

    /**
     * Returns true only when no controller both applies to workSpec and reports its tracker's
     * current state as violated. An empty controller list returns true.
     */
    fun createTracker(workSpec: WorkSpec): Boolean {
        val constrained = ArrayList<Any?>()
        val iterator = (delegate as List<*>).iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val controller = item as ConstraintController<*>
            if (controller.isConstrained(workSpec) && (controller as app.event.ConstraintController<Any?>).run { isViolated(tracker.readState()) }) {
                constrained.add(item)
            }
        }
        // Logs only when something blocks the work, listing each blocking controller's simple
        // class name.
        if (!constrained.isEmpty()) {
            Logger.get().debug(
                Logger.tagWithPrefix("WorkConstraintsTracker"),
                "Work " + workSpec.id + " constrained by " + constrained.joinToString { it!!.javaClass.simpleName }
            )
        }
        return constrained.isEmpty()
    }

    /**
     * Only type 19 reacts. It records the NATIVE_SHOWN_TOTAL event before forwarding, so the event
     * is logged even when the wrapped dialog is null.
     */
    override fun onShown() {
        when (type) {
            19 -> {
                AnalyticsLogger.logEvent(AppContext.get(), "NATIVE_SHOWN_TOTAL")
                (delegate as AdDialog?)?.onShown()
            }
            else -> return
        }
    }

    /**
     * Type 16 dismisses view through the SwipeDismissBehavior in delegate, and every other type
     * pages back. The result is false only when the behavior refuses the dismissal.
     */
    override fun n(view: View): Boolean {
        var handled = true
        when (type) {
            16 -> {
                val behavior = delegate as SwipeDismissBehavior<View>
                val canDismiss = behavior.canSwipeDismissView(view)
                var rtl = 0
                if (canDismiss) {
                    if (view.layoutDirection == 1) {
                        rtl = 1
                    }
                    // swipeDirection is private and is read by reflection. Direction 0 under
                    // right-to-left layout, or 1 under left-to-right, slides the view left by its
                    // width; every other pairing slides it right.
                    val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(behavior)
                    androidx.core.view.ViewCompat.offsetLeftAndRight(view,
                        if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width,
                    )
                    // The view is hidden first, then the behavior's listener, if set, is told of
                    // the dismissal.
                    view.alpha = 0.0f
                    behavior.listener?.onDismiss(view)
                } else {
                    handled = false
                }
                return handled
            }
            else -> {
                // Moves the pager back one page, and only while user input is enabled.
                val currentItem = (view as ViewPager2).currentItem - 1
                // The target index comes from the view argument, but the pager moved is the one in
                // delegate's g field. The move is animated, and true is returned even when input
                // is disabled.
                val viewPager = (delegate as f2.g_2).g as ViewPager2
                if (viewPager.isUserInputEnabled) {
                    viewPager.setCurrentItem(currentItem, true)
                }
                return true
            }
        }
    }

    /**
     * Converts the raw web message into a message object and forwards it to the stored listener.
     */
    override fun onPostMessage(
        webView: WebView,
        messageInvocationHandler: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        jsReplyProxyInvocationHandler: InvocationHandler,
    ) {
        // Wraps the raw handler in the boundary interface so its ports and payload can be read.
        val message = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            messageInvocationHandler
        ) as WebMessageBoundaryInterface
        val ports = message.getPorts()
        // Each port handler gets its own WebMessagePortImpl, in the same order as the message's
        // ports.
        val msgPorts = arrayOfNulls<WebMessagePortImpl>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val port = WebMessagePortImpl(portHandler)
            msgPorts[i] = port
        }
        val webMessage: V1.d_2?
        if (W1.v_2.d.b()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                message.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            val messagePayloadType: Int = payload.getType()
            if (messagePayloadType != 0) {
                if (messagePayloadType != 1) {
                    webMessage = null
                } else {
                    val byteArray = payload.getAsArrayBuffer()
                    webMessage = V1.d_2(byteArray, msgPorts)
                }
            } else {
                val string = payload.getAsString()
                webMessage = V1.d_2(string, msgPorts)
            }
        } else {
            val data = message.getData()
            webMessage = V1.d_2(data, msgPorts)
        }
        if (webMessage != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java,
                jsReplyProxyInvocationHandler
            ) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer reuses the wrapper already attached to this reply proxy and creates
            // a JavaScriptReplyProxyImpl only when none exists.
            val jsReplyPeer = replyProxy.getOrCreatePeer { JavaScriptReplyProxyImpl(replyProxy as JsReplyProxyBoundaryInterface) } as JavaScriptReplyProxyImpl
            (delegate as WebViewCompat.WebMessageListener).onPostMessage(webView, webMessage, uri, isMainFrame, jsReplyPeer)
        }
    }

    /**
     * The reward item is ignored; only the holder's listener is notified.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (delegate as RewardedAdHolder).listener.onUserEarnedReward()
    }

    /**
     * Only type 19 forwards clicks, and only to a non-null AdDialog.
     */
    override fun onClicked() {
        when (type) {
            19 -> (delegate as AdDialog?)?.onClicked()
            else -> return
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (delegate as CompletableFuture<Response<Any?>>).complete(response)
    }

    /**
     * Synchronized on this instance, so removals never run at the same time as other synchronized
     * calls on it.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (delegate as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Builds an encoder from the delegate builder on every call; o must not be null. An
     * IOException is swallowed, and whatever was written before it, possibly nothing, is returned.
     */
    fun encode(o: Any?): String {
        val writer = StringWriter()
        try {
            val builder = delegate as JsonDataEncoderBuilder
            builder.build().encode(o!!, writer)
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Keeps the insets only when the app bar fits system windows, otherwise stores null. On a
     * change it enables drawing only for a status-bar foreground with a positive top inset, then
     * requests layout. The insets are returned unconsumed.
     */
    override fun t(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBar = delegate as AppBarLayout
        val newInsets: WindowInsetsCompat?
        if (appBar.fitsSystemWindows) {
            newInsets = insets
        } else {
            newInsets = null
        }
        if (!Objects.equals(appBar.i, newInsets)) {
            appBar.i = newInsets
            appBar.setWillNotDraw(!(appBar.statusBarForeground != null && (appBar.i?.systemWindowInsetTop ?: 0) > 0))
            appBar.requestLayout()
        }
        return insets
    }

    override fun toString(): String {
        return when (type) {
            // Type 17 wraps the ContentInfo's own text; all other types use the default object
            // string.
            17 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Two-level lookup: descriptor to an inner map, then the fixed key D7.m_2.a. It returns null
     * when either level is missing.
     */
    fun getCached(descriptor: SerialDescriptor): Any? {
        val key = D7.m_2.a
        val map = (delegate as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        return map?.get(key)
    }

    /** Returns the number of entries that start at or before [l]. */
    fun findSeekIndex(l: Long): Int {
        // Linear scan of the start-sorted list that stops at the first start after l. Example:
        // starts 0, 100 and 200 give 2 for l=150, 0 for l=-1 and 3 for l=300.
        var i = 0
        while (true) {
            val cuesList = delegate as ArrayList<CuesWithTiming>
            if (i >= cuesList.size) {
                return cuesList.size
            }
            if (l < cuesList[i].startTimeUs) {
                return i
            }
            i++
        }
    }

    /**
     * Returns the cached value for descriptor, or runs factory and stores its result under the
     * same fixed key. On first use for a descriptor the inner map is created with capacity 1.
     */
    fun getOrPutCached(descriptor: SerialDescriptor, factory: () -> Any): Any {
        val key = D7.m_2.a
        val cached = getCached(descriptor)
        if (cached != null) {
            return cached
        }
        val value = factory.invoke()
        val cache = delegate as ConcurrentHashMap<Any?, Any?>
        var entries = cache[descriptor]
        if (entries == null) {
            entries = ConcurrentHashMap<Any?, Any?>(1)
            cache[descriptor] = entries
        }
        (entries as MutableMap<Any?, Any?>)[key] = value
        return value
    }

    /**
     * Locks the set only while wrapping it. The result is a read-only view backed by the set, so
     * later changes show through.
     */
    fun asUnmodifiableSet(): Set<Any?> {
        synchronized(delegate as HashSet<*>) {
            return Collections.unmodifiableSet(delegate as HashSet<Any?>)
        }
    }

    /**
     * Gets a factory from the provider on each call, opens a JSON transport and schedules the
     * session event on it. A0.e_2 converts the event to bytes, and A0.h_2(21) is passed as the
     * schedule callback.
     */
    fun log(sessionEvent: B5.q_2) {
        val transportFactory = (delegate as Provider<*>).get() as TransportFactory
        val encoding = com.google.android.datatransport.Encoding.of("json")
        val transformer = A0.e_2(this, 5)
        transportFactory.getTransport("FIREBASE_APPQUALITY_SESSION", B5.q_2::class.java, encoding, transformer as com.google.android.datatransport.Transformer<B5.q_2, ByteArray>)
            .schedule(com.google.android.datatransport.Event.ofData(sessionEvent), A0.h_2(21))
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): S4.a_2 {
        // getInt throws JSONException when settings_version is missing or not numeric. Only
        // version 3 uses p5.b_2(15); any other version logs an error and falls back to
        // HelperUtils(15), still parsing with delegate.
        val version = json.getInt("settings_version")
        val transform: S4.b_2
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = HelperUtils(15)
        } else {
            transform = p5.b_2(15)
        }
        return transform.parse(delegate as p5.b_2, json)
    }

    /**
     * Types 6, 9, 11 and 13 get a concurrent map, an ArrayList, a CopyOnWriteArrayList and a
     * LinkedHashSet. Type 7 chooses its object by SDK 24, and 23 leaves delegate null. Any type
     * not listed gets a HashSet.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> delegate = A0.h_2(25)
            6 -> delegate = ConcurrentHashMap<Any?, Any?>(1)
            7 -> {
                if (Build.VERSION.SDK_INT >= 24) {
                    delegate = F.o_2()
                } else {
                    delegate = p5.b_2(5)
                }
            }
            9 -> delegate = ArrayList<Any?>()
            11 -> delegate = CopyOnWriteArrayList<Any?>()
            13 -> delegate = LinkedHashSet<Any?>()
            23 -> {}
            else -> delegate = HashSet<Any?>()
        }
    }

    /**
     * Type 18 from a view: SDK 30 and above build R.B_2 and store the view in its d field, while
     * older SDKs use f2.j.
     */
    constructor(view: View) {
        type = 18
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = R.B_2(view, 15)
            controller.d = view
            delegate = controller
        } else {
            delegate = f2.j(view, 15)
        }
    }

    /**
     * Type 18 from an existing WindowInsetsController, kept in the f field of a new R.B_2.
     */
    constructor(insetsController: WindowInsetsController) {
        type = 18
        val controller = R.B_2(null, 15)
        controller.f = insetsController
        delegate = controller
    }

    /**
     * Type 29: seven controllers in a fixed order, which createTracker checks in turn. The last
     * four share trackers.c.
     */
    constructor(trackers: d2.m_2) {
        type = 29
        val networkTracker: TrackerHolder<NetworkState>
        delegate = listOf<ConstraintController<*>>(
            VariantConstraintController<Any?>(trackers.a, 0),
            VariantConstraintController<Any?>(trackers.b),
            VariantConstraintController<Any?>(trackers.d, 4),
            VariantConstraintController<Any?>(trackers.c.also { networkTracker = it }, 2),
            VariantConstraintController<Any?>(networkTracker, 3),
            NetworkMeteredController(networkTracker),
            NetworkNotRoamingController(networkTracker)
        )
    }

    /**
     * Type 12: no core threads, no thread cap and a 60-second idle timeout. The SynchronousQueue
     * holds no tasks, so each task runs on an idle thread or a new one.
     */
    constructor(threadFactory: ThreadFactory) {
        type = 12
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * Type 17 is the role the ContentInfo accessors and toString expect.
     */
    constructor(info: ContentInfo) {
        type = 17
        delegate = info
    }
}
