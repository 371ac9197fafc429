/*
 * Runs one callback body chosen by kind, with target and argument fixed at construction and value
 * supplied on each call. Kind 0 hands a wallpaper list and a continuation to P7.d_2.b0 for a
 * repository, kind 1 reacts to a star rating, kind 2 handles a fluid preset click and any other
 * kind handles a preview item click. The click paths log analytics, pass the activity to the
 * ActionHandler and then open the item, and every kind but 0 returns Unit. Each cast assumes the
 * caller matched kind to the argument types, so a mismatch throws ClassCastException.
 */
package app.album.dao

import L4.E_2

import N4.f0_2

import action.ActionHandler
import action.ActionManager

import analytics.Analytics

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.lorriren.fluidwallpaper.livewallpaper.ui.main.MainActivity

import fluid.FluidFragment

import model.PresetModel

import app.dialogs.FeedbackDialog
import app.dialogs.RatingDialog

import app.livepreview.PreviewAdapter
import app.livepreview.PreviewFragment
import app.livepreview.NormalItem

import java.util.ArrayList
import java.util.Locale

import kotlin.coroutines.Continuation
import navigation.BoundaryProxy

/**
 * Used as a plain function value; what value must be depends on kind: a Continuation, a Float
 * rating, a PresetModel or a NormalItem.
 */
class WallpaperClickHandler(val kind : Int, val target : Any?, val argument : Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val continuation = value as Continuation<Any?>
                val repository = target as WallpaperRepository
                // Whatever b0 returns goes straight back; WallpaperRepository.insertAll calls this
                // kind inside suspendCoroutineUninterceptedOrReturn, which takes it as either the
                // result or a suspension marker.
                return P7.d_2.b0(repository, argument as ArrayList<*>, continuation)
            }
            1 -> {
                val rateDialog: RatingDialog = target as RatingDialog
                val mainActivity = argument as androidx.fragment.app.FragmentActivity
                // The cutoff is strict: 4.5 goes to the review flow, while exactly 4.0 opens the
                // feedback dialog.
                val rating = value as Float

                // A rating above 4 asks for an in-app review, anything else opens the feedback dialog
                if (rating > 4.0f) {
                    val context: Context = rateDialog.requireActivity()
                    val applicationContext = context.applicationContext
                    // Falls back to the activity itself when it has no application context.
                    val appContext = applicationContext ?: context
                    val reviewService = o4.g_2(appContext)
                    val reviewManager = J2.d_2()
                    val mainLooper = Looper.getMainLooper()
                    reviewManager.c = Handler(mainLooper)
                    reviewManager.b = reviewService
                    val service = reviewManager.b as o4.g_2
                    val logger = o4.g_2.c
                    logger.b("requestInAppReview (%s)", service.b)
                    val task: Task<Any?>
                    // With service.a null no request is sent: the task is created already failed
                    // with a Status of code -1, so the completion listener below still runs.
                    if (service.a == null) {
                        val args = arrayOfNulls<Any>(0)
                        // Log.ERROR: the message is built only when the PlayCore tag is
                        // loggable at that level.
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e(
                                "PlayCore",
                                E_2.c(
                                    logger.b,
                                    "Play Store app is either not installed or not the official version",
                                    args
                                )
                            )
                        }
                        val locale = Locale.getDefault()
                        val code: Int = -1
                        val messages = q4.a_2.a
                        val key: Int = -1
                        // The message reads "Review Error(-1): " and gets the detail text appended
                        // only when key -1 exists in q4.a_2.a.
                        val message = String.format(
                            locale, "Review Error(%d): %s", code,
                            if (!messages.containsKey(key)) ""
                            else x1.a_2.t(
                                messages.get(key) as String,
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                q4.a_2.b.get(key) as String, ")"
                            )
                        )
                        val status = Status(-1, message)
                        task = Tasks.forException<Any?>(o4.a_2(status))
                    } else {
                        val source = TaskCompletionSource<Any?>()
                        val connection = service.a
                        val request = o4.e_2(service, source, source, 0)
                        // Registering the source in connection.e and attaching its completion
                        // listener both happen while holding connection.f, so other holders of
                        // that lock see both steps or neither.
                        synchronized(connection.f) {
                            connection.e.add(source)
                            source.task.addOnCompleteListener(f2.b_2(false, connection, source))
                        }
                        synchronized(connection.f) {
                            // getAndIncrement returns the earlier count, so any value above 0
                            // means a request was already counted.
                            if (connection.k.getAndIncrement() > 0) {
                                val connectionLogger = connection.b
                                val args = arrayOfNulls<Any>(0)
                                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                    Log.d(
                                        "PlayCore",
                                        E_2.c(connectionLogger.b, "Already connected to the service.", args)
                                    )
                                }
                            }
                        }
                        // Posting defers the request; the task handed on is the source's task,
                        // which completes only once the source is given a result.
                        val postRequest = o4.e_2(connection, source, request, 1)
                        connection.a().post(postRequest)
                        task = source.task
                    }
                    // Both branches meet here: A0.c_2 receives reviewManager and the activity
                    // context whether the task failed at once or completes later.
                    task.addOnCompleteListener(A0.c_2(14, reviewManager, context))
                } else {
                    val openDialogMailApp = FeedbackDialog()
                    val supportFragmentManager = mainActivity.supportFragmentManager
                    openDialogMailApp.showIfNotAdded(supportFragmentManager)
                }
                return Unit
            }
            2 -> {
                val wp: PresetModel = value as PresetModel
                val listWallPaper: FluidFragment = argument as FluidFragment
                val name = wp.name
                // Everything in this block, analytics included, runs inside runCatching, so any
                // exception is swallowed and the click still returns Unit.
                runCatching {
                    Analytics.logEventWithValue(a.a_2.x(), "FLUID_WP_CLK", name, false, 12)
                    Analytics.logEventWithValue(a.a_2.x(), "HOT_FLUID", name, false, 12)
                    Analytics.logEvent(a.a_2.x(), "WA_CLK")

                    val manager = P7.l_2.g0()
                    val activity = listWallPaper.requireActivity()
                    (manager.handlerLazy.value as ActionHandler).handle(activity, false, null)
                    // The inner runCatching keeps a failure in f0_2.M from reaching the outer one;
                    // either way the error is discarded.
                    runCatching {
                        f0_2.M(
                            listWallPaper.requireActivity(),
                            wp
                        )
                    }
                }
                return Unit
            }
            else -> {
                val item = value as NormalItem
                val wpAdapter = target as PreviewAdapter
                val fragment = argument as PreviewFragment

                // Increments a.a_2.a_5 first, so it rises even when a later step throws.
                a.a_2.a_5++

                ActionManager.trigger(P7.l_2.g0(), wpAdapter.placement, 2)

                // Only the albums LiveWallpaper, Puffy and 4K log an album-specific event; any
                // other album logs just WA_CLK and CLICK_ID below.
                val type = item.album
                if (type == "LiveWallpaper") {
                    Analytics.logEventWithValue(a.a_2.x(), "LIVE_WP_CLK", null, true, 6)
                } else if (type == "Puffy") {
                    Analytics.logEventWithValue(a.a_2.x(), "PUFFY_WP_CLK", null, true, 6)
                } else if (type == "4K") {
                    Analytics.logEvent(a.a_2.x(), "FOURK_WP_CLK")
                }
                // Unlike kind 2, these analytics calls sit outside runCatching, so an exception
                // from them reaches the caller.
                Analytics.logEvent(a.a_2.x(), "WA_CLK")

                Analytics.logEventWithValue(a.a_2.x(), "CLICK_ID", item.id, true, 4)
                // Only the handler call and opening the preview by item id are guarded; a failure
                // in either is swallowed and Unit is returned.
                runCatching {
                    val manager = P7.l_2.g0()
                    val activity = fragment.requireActivity()
                    (manager.handlerLazy.value as ActionHandler).handle(activity, false, null)

                    BoundaryProxy.openPreview(
                        fragment.requireActivity(),
                        item.id
                    )
                }
                return Unit
            }
        }
    }

}
