/*
 * Turns two captured objects into a deferred call. Each instance stores a numeric kind and two
 * values, and run() casts both values to the types that kind expects before passing them to the
 * matching static method or inline block. Nothing runs until run() is called by whatever posts the
 * runnable. A cast that does not match the stored values throws ClassCastException at run time,
 * not at construction, so each kind must be paired with the right argument types.
 */
package app.dispatch

import A3.u_2
import X1.s_2
import android.app.Activity
import android.app.ApplicationExitInfo
import android.content.Context
import android.database.SQLException
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import app.AppContext
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.p9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.e_2
import com.applovin.sdk.AppLovinAd
import com.inmobi.media.ae
import com.inmobi.media.c1_2
import com.inmobi.media.e2_2
import com.inmobi.media.ec
import com.inmobi.media.g2_2
import com.inmobi.media.gc
import com.inmobi.media.h8
import com.inmobi.media.k2_2
import com.inmobi.media.l5_2
import com.inmobi.media.m2_2
import com.inmobi.media.n7_2
import com.inmobi.media.n8
import com.inmobi.media.n9
import com.inmobi.media.o9
import com.inmobi.media.q2_2
import com.inmobi.media.r6_2
import com.inmobi.media.t9
import com.inmobi.media.u0_2
import com.inmobi.media.u6
import com.inmobi.media.ub
import com.inmobi.media.v8
import com.inmobi.media.w3_2
import com.inmobi.media.x9
import com.inmobi.media.y0_2
import com.inmobi.media.ye
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import com.google.android.datatransport.Priority

/**
 * Runnable that forwards two captured values to one of several callbacks, selected by [kind].
 */
class CallbackRunnable(val kind: Int, val first: Any, val second: Any?) : Runnable {
    /**
     * Builds kind 12 with the arguments swapped: duration is stored as first and afterAction as
     * second. Case 12 swaps them back, so v8.a receives afterAction then duration.
     */
    constructor(afterAction: Any?, duration: v8) : this(12, duration, afterAction)

    override fun run() {
        // Any kind outside 0 to 28, including negative values, reaches the final branch.
        when (kind) {
            0 -> ae.a(first as ae, second)
            1 -> c1_2.b(first as com.inmobi.media.g_2, second as String?)
            2 -> ec.a(first as ec, second as gc)
            3 -> h8.a(first as e2_2, second as h8)
            4 -> m2_2.a(first as k2_2, second as l5_2)
            5 -> n7_2.a(first as n7_2, second as Context?)
            6 -> n8.a(first as n8, second as ye)
            7 -> q2_2.a(first as q2_2, second as ViewGroup)
            8 -> r6_2.a(first as r6_2, second as t9)
            9 -> u0_2.a(first as u0_2, second as ApplicationExitInfo)
            10 -> u6.a(first as u6, second as g2_2)
            11 -> ub.a(first as ub, second as String?)
            12 -> v8.a(second, first as v8)
            // Cases 13 to 15 call three overloads of w3_2.a, and the cast on first picks which
            // one, so the stored object must be a Map, WindowInsets or Int.
            13 -> w3_2.a(first as Map<*, *>, second as Context?)
            14 -> w3_2.a(first as WindowInsets, second as Context?)
            15 -> w3_2.a(first as Int?, second as Context?)
            16 -> x9.a(first as n9, second as o9)
            17 -> y0_2.c.a(first as Context?, second as y0_2.c)
            18 -> InMobiSdk.c(first as SdkInitializationListener, second as String?)
            19 -> {
                val sender = first as R4.b_2
                // Only SQLException is caught here, so the latch countdown below still runs after
                // a database error and a waiting thread is released.
                try {
                    val transport = sender.h
                    val priority = Priority.HIGHEST
                    // Only an A3.t_2 transport takes the send path with Priority.HIGHEST; any
                    // other value is logged rather than thrown.
                    if (transport is A3.t_2) {
                        val transportContext = transport.a.b(priority)
                        u_2.a().d.a(transportContext, 1)
                    } else {
                        val tag = AppContext.logTag("ForcedSender")
                        // Level 5 equals Log.WARN, so the message appears only when the tag is
                        // loggable at warning level.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: SQLException) {
                    // Ignored; the latch is released either way.
                }
                (second as CountDownLatch).countDown()
            }
            20 -> {
                val wrapper = first as s_2
                val future: Future<*> = second as w4.b_2<*>
                // The future is cancelled with interruption only when wrapper.s.b is an h2.a_2;
                // otherwise it is left running.
                if (wrapper.s.b is h2.a_2) {
                    future.cancel(true)
                }
            }
            // Passes the token to the owner's c, cast to f2.d_2, with the fixed argument 3.
            21 -> {
                val owner = first as A5.f_2
                val token = second as X1.j
                (owner.c as f2.d_2).l(token, 3)
            }
            // Cases 22 to 28 and the default forward to AppLovin classes; the default reuses i_2
            // with a String, whereas 28 passes an Activity.
            22 -> AppLovinFullscreenActivity.b(first as AppLovinFullscreenActivity, second as Long?)
            23 -> com.applovin.impl.adview.a_2.o(first as com.applovin.impl.adview.a_2, second as AppLovinAd)
            24 -> com.applovin.impl.adview.a_2.a(first as com.applovin.impl.adview.a_2, second as MotionEvent)
            25 -> com.applovin.impl.adview.a_2.u(first as com.applovin.impl.adview.a_2, second as WebView)
            26 -> AppLovinAdServiceImpl.c(first as AppLovinAdServiceImpl, second as p9)
            27 -> NativeCrashReporter.a(first as NativeCrashReporter, second as e_2.b_2)
            28 -> com.applovin.impl.sdk.i_2.d(first as com.applovin.impl.sdk.i_2, second as Activity)
            else -> com.applovin.impl.sdk.i_2.a(first as com.applovin.impl.sdk.i_2, second as String?)
        }
    }
}
