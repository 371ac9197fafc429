/*
 * Shows one preset running full screen: onCreate applies the preset from the intent to
 * Config.Current, sets up the GL surface through WallpaperSurfaceSetup and routes touches into
 * TouchQueue. Buttons hand off to WallpaperLiveViewClick and ClickDispatcher, while back schedules
 * a reminder and passes DispatchAction 2 to AdRevenueTracker.show. onResume and onPause start and
 * stop the orientation sensor and pause the GL view and NativeInterface, which onDestroy releases;
 * each of these calls is skipped while its field is unset.
 */
package com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.AppContext
import app.dispatch.ClickDispatcher
import app.dispatch.DispatchRunnable
import app.fluid.TouchQueue
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.splash.BaseActivity
import app.splash.DispatchAction
import app.wallpaper.listeners.WallpaperLiveViewClick
import app.wallpaper.listeners.WallpaperSurfaceSetup
import app.wallpaper2.AnalyticsLogger
import ads.AdRevenueTracker
import bindings.WallpaperLiveViewBinding
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import model.PresetModel

/**
 * A fluid preset shown live: set it as the live wallpaper (WallpaperLiveViewClick 0) or edit it
 * (WallpaperLiveViewClick 1). Extras: KEY_PRESET_MODEL, NOTIFICATION_CLICK_EVENT (logged).
 */
class WallpaperLiveViewActivity : BaseActivity() {

    var glSurfaceView: GLSurfaceView? = null
    var nativeInterface: NativeInterface? = null
    lateinit var orientationSensor: OrientationSensor
    var fluidRenderer: FluidRenderer? = null
    var presetModel: PresetModel? = null
    private var liveBinding: WallpaperLiveViewBinding? = null

    /**
     * Returns the binding as Any?, which is null before onCreate runs.
     */
    fun getBinding(): Any? = liveBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WallpaperLiveViewBinding.inflate(layoutInflater)
        liveBinding = binding
        setContentView(binding.root)
        presetModel = intent.getSerializableExtra("KEY_PRESET_MODEL") as? PresetModel
        // Config.Current is the same config the editor screen edits, so the preset overwrites
        // whatever it held; with no extra, or one of another type, it stays unchanged.
        presetModel?.applyTo(Config.Current)
        intent.getStringExtra("NOTIFICATION_CLICK_EVENT")?.let {
            AnalyticsLogger.logEvent(AppContext.context(), it)
        }
        WallpaperSurfaceSetup(this).setUp()
        // Returning true consumes each event, so the view's own touch handling does not run.
        binding.surfaceView.setOnTouchListener { _, event ->
            TouchQueue.add(event)
            true
        }
        val set = WallpaperLiveViewClick(this, 0)
        binding.setWallpaper.setOnClickListener { set.invoke(it) }
        val edit = WallpaperLiveViewClick(this, 1)
        binding.edit.setOnClickListener { edit.invoke(it) }
        binding.back.setOnClickListener(ClickDispatcher(this, 3))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = this@WallpaperLiveViewActivity
                // Left without setting it: the preset reminder (DispatchAction 1) is scheduled.
                presetModel?.let { DispatchAction(it, 1).invoke() }
                // This callback stays enabled, so system back does not finish the activity
                // directly; leaving depends on the callback passed to AdRevenueTracker.show.
                AdRevenueTracker.show(activity) { DispatchAction(activity, 2).invoke() }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // orientationSensor is lateinit and may not be set yet, so each use checks isInitialized
        // to avoid an UninitializedPropertyAccessException.
        if (::orientationSensor.isInitialized) orientationSensor.start()
        DispatchRunnable(this, 8).run()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the GLSurfaceView stops its render thread while the screen is hidden.
        glSurfaceView?.onPause()
        nativeInterface?.onPause()
        if (::orientationSensor.isInitialized) orientationSensor.stop()
    }

    override fun onDestroy() {
        nativeInterface?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** Leaves the live view (after the back interstitial). */
        @JvmStatic
        fun proceed(activity: WallpaperLiveViewActivity) {
            activity.finish()
        }

        /** Opens the live view on preset. */
        @JvmStatic
        fun open(activity: Activity, preset: PresetModel) {
            val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
            intent.putExtra("KEY_PRESET_MODEL", preset)
            activity.startActivity(intent)
        }
    }
}
