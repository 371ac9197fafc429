package com.fozechmoblive.fluidwallpaper.livefluid.ui.component.wallpaper

import android.annotation.SuppressLint
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.dispatch.DispatchRunnable
import app.fluid.TouchQueue
import app.fluid.FluidRenderer
import app.fluid.OrientationSensor
import app.settings.SettingsTabs
import app.splash.BaseActivity
import app.splash.DispatchAction
import app.wallpaper.listeners.PreviewActionCallback
import app.wallpaper.listeners.WallpaperActionRunnable
import app.wallpaper.listeners.WallpaperClickListener
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import databinding.WallpaperBinding
import model.PresetModel

/**
 * The fluid editor: the fluid full screen, a settings panel (Basic, Fluid, Color, Effects, GPU tabs)
 * that edits [config], and apply, which sets the fluid live wallpaper after the interstitial.
 * Extras: KEY_PRESET_MODEL (the preset to start from, unless KEY_IS_CUSTOM).
 */
class WallpaperActivity : BaseActivity() {

    /** Set by BaseApp once the app came to the foreground with this screen on top. */
    var isStarted = false
    var nativeInterface: NativeInterface? = null
    var glSurfaceView: GLSurfaceView? = null
    var orientationSensor: OrientationSensor? = null
    var fluidRenderer: FluidRenderer? = null

    /** The config the pages edit; the live view shows the same one. */
    val config: Config get() = Config.Current

    /** There are edits not yet applied to the live wallpaper. */
    var previewPending = false
    lateinit var binding: WallpaperBinding

    /** Holds the settings tabs, built the first time the panel opens. */
    var bindingCallback: TabsHolder? = null
    var presetModel: PresetModel? = null

    class TabsHolder {
        var tabs: SettingsTabs? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindingCallback = TabsHolder()
        presetModel = intent.getSerializableExtra("KEY_PRESET_MODEL") as? PresetModel
        if (!intent.getBooleanExtra("KEY_IS_CUSTOM", false)) presetModel?.applyTo(config)
        WallpaperActionRunnable(this, 0).invoke()

        binding.imageBack.setOnClickListener { leave() }
        binding.imageSetting.setOnClickListener(WallpaperClickListener(this, 1))
        binding.imageClose.setOnClickListener(WallpaperClickListener(this, 2))
        val apply = PreviewActionCallback(this, 1)
        binding.textSetWallpaper.setOnClickListener { apply.invoke(it) }
        val set = PreviewActionCallback(this, 0)
        binding.textSetWallpaperBottom.setOnClickListener { set.invoke(it) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.settingsPanel.root.visibility == View.VISIBLE) {
                    WallpaperClickListener(this@WallpaperActivity, 2).onClick(null)
                } else {
                    leave()
                }
            }
        })
    }

    /** Back: the preset reminder is scheduled (DispatchAction 8), then the interstitial and finish. */
    fun leave() {
        presetModel?.let { DispatchAction(it.name, 8).invoke() }
        WallpaperClickListener(this, 0).onClick(null)
    }

    /** The renderer gets the edited config (the pages' callback). */
    fun updateNativeConfig() {
        nativeInterface?.updateConfig(config)
    }

    override fun onResume() {
        super.onResume()
        orientationSensor?.start()
        DispatchRunnable(this, 7).run()
    }

    override fun onPause() {
        super.onPause()
        glSurfaceView?.onPause()
        nativeInterface?.onPause()
        orientationSensor?.stop()
    }

    override fun onDestroy() {
        nativeInterface?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** Sets up the fluid view: GL surface, renderer stand-in, orientation, touches (once). */
        @JvmStatic
        @SuppressLint("ClickableViewAccessibility")
        fun prepare(activity: WallpaperActivity) {
            if (activity.glSurfaceView != null) return
            val view = activity.binding.surfaceView
            activity.glSurfaceView = view
            val nativeInterface = NativeInterface().apply { setAssetManager(activity.assets) }
            activity.nativeInterface = nativeInterface
            val sensor = OrientationSensor(activity.application, activity)
            activity.orientationSensor = sensor
            view.setEGLContextClientVersion(2)
            val renderer = FluidRenderer(activity, activity, nativeInterface, sensor)
            activity.fluidRenderer = renderer
            view.setRenderer(renderer)
            view.setOnTouchListener { _, event ->
                TouchQueue.add(event)
                true
            }
            nativeInterface.onCreate(300, 200, false)
            nativeInterface.updateConfig(activity.config)
        }
    }
}
