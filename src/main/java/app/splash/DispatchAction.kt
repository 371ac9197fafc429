/*
 * Performs one of ten actions, or a fallback, chosen by an integer kind. The single untyped target
 * is cast to the type that kind expects. Some kinds return a built object, such as an adapter or
 * an initializer result. Others perform a side effect and return Unit, and kind 3 returns null.
 */
package app.splash

import android.app.Activity
import android.view.View
import app.album.dao.WallpaperClickHandler
import core.AppContext
import app.core.AppInitializers
import model.PresetModel
import app.livepreview.AdViewHolder
import app.livepreview.PreviewAdapter
import app.livepreview.PreviewFragment
import app.notification.ChannelSetupJob
import app.notification.PresetNotifier
import app.presets.PresetAdHolder
import app.presets.PresetAdapter
import fluid.FluidFragment
import app.tracking.Tracker
import app.wallpaper.listeners.PreviewActionCallback
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.SafeExceptionHandler
import com.airbnb.lottie.LottieAnimationView
import com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper.WallpaperLiveViewActivity
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp
import com.lorriren.fluidwallpaper.livewallpaper.ui.special.SpecialActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A target whose type does not match the kind throws ClassCastException at the cast.
 */
class DispatchAction(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val c1 = target
        when (kind) {
            0 -> {
                val app = c1 as BaseApp
                return AppInitializers.create(app)
            }
            1 -> {
                val presetModel = c1 as PresetModel
                val app = AppContext.instance()
                val name = presetModel.name
                // The coroutine runs on GlobalScope, so it is not tied to any lifecycle, and
                // SafeExceptionHandler is its context element. The model's name is read before
                // launch.
                GlobalScope.launch(SafeExceptionHandler(CoroutineExceptionHandler.Key)) {
                    PresetNotifier(app, name)
                }
                return Unit
            }
            2 -> {
                WallpaperLiveViewActivity.proceed(c1 as WallpaperLiveViewActivity)
                return Unit
            }
            3 -> {
                (c1 as androidx.activity.ComponentActivity).reportFullyDrawn()
                return null
            }
            4 -> {
                val owner = c1 as PresetAdHolder
                AnalyticsLogger.logEvent(Tracker.current(), "NATIVE_SHOWN_LIST")
                // Logs the shown event, then hides the holder's loading animation.
                owner.binding.loadingAnimation.visibility = View.GONE
                return Unit
            }
            5 -> {
                val fragment = c1 as FluidFragment
                // Casting the fragment's activity throws if the fragment has no activity.
                val activity = fragment.activity as Activity
                val adapter = PresetAdapter(activity)
                // Kinds 5 and 7 differ only in the adapter class and the number given to
                // WallpaperClickHandler: 2 here, 3 there.
                adapter.clickHandler = WallpaperClickHandler(2, adapter, fragment)
                return adapter
            }
            6 -> {
                val owner = c1 as AdViewHolder
                AnalyticsLogger.logEvent(Tracker.current(), "NATIVE_SHOWN_LIST")
                (owner.binding.loadingView as LottieAnimationView).visibility = View.GONE
                return Unit
            }
            7 -> {
                val fragment = c1 as PreviewFragment
                val activity = fragment.activity as Activity
                val adapter = PreviewAdapter(activity)
                adapter.clickHandler = WallpaperClickHandler(3, adapter, fragment)
                return adapter
            }
            8 -> {
                val wallId = c1 as String
                val app = AppContext.instance()
                GlobalScope.launch(SafeExceptionHandler(CoroutineExceptionHandler.Key)) {
                    ChannelSetupJob(app, wallId)
                }
                return Unit
            }
            9 -> {
                val activity = c1 as SpecialActivity
                val adapter = PreviewAdapter(activity)
                // Unlike kind 7, this adapter's click handler is a PreviewActionCallback bound to
                // the activity.
                adapter.clickHandler = PreviewActionCallback(activity, 2)
                return adapter
            }
            else -> {
                // Any unlisted kind treats the target as a function with no arguments, runs it and
                // discards its result.
                val callback = c1 as Function0<*>
                callback.invoke()
                return Unit
            }
        }
    }
}
