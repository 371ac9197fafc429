/*
 * Runs each wallpaper instance as an engine that loads the saved fluid config into its own
 * NativeInterface and draws one frame on the surface canvas whenever the surface changes, the
 * wallpaper becomes visible or a touch arrives. Config.LWPCurrent is shared by all engines, and
 * the preview and the home-screen engine each clear their own reload flag. Visibility pauses and
 * resumes the renderer, and onDestroy releases it before the engine goes.
 */
package com.fozechmoblive.fluidwallpaper.livefluid.services

import android.view.MotionEvent
import android.view.SurfaceHolder
import app.fluid.WallpaperPrefs
import com.magicfluids.Config
import com.magicfluids.MotionEventWrapper
import com.magicfluids.NativeInterface

/**
 * The fluid live wallpaper: shows Config.LWPCurrent (saved by WallpaperPrefs) through the renderer
 * stand-in, drawn on the wallpaper surface; reloads it when ReloadRequired (ReloadRequiredPreview
 * for the picker's preview) is raised.
 */
class WallpaperService : android.service.wallpaper.WallpaperService() {

    override fun onCreateEngine(): Engine = FluidEngine()

    inner class FluidEngine : Engine() {

        val nativeInterface = NativeInterface()
        private val touch = MotionEventWrapper()

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            setTouchEventsEnabled(true)
            // The saved settings are read into Config.LWPCurrent before onCreate, so the
            // updateConfig below passes them.
            WallpaperPrefs.load(this@WallpaperService, Config.LWPCurrent)
            nativeInterface.setAssetManager(assets)
            nativeInterface.onCreate(300, 200, isPreview)
            nativeInterface.updateConfig(Config.LWPCurrent)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            nativeInterface.windowChanged(width, height)
            drawFrame()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                val config = Config.LWPCurrent
                // Reload flags are checked and cleared only on becoming visible, so a change made
                // while hidden applies the next time this engine shows.
                if (isPreview && config.ReloadRequiredPreview) {
                    config.ReloadRequiredPreview = false
                    nativeInterface.updateConfig(config)
                } else if (!isPreview && config.ReloadRequired) {
                    config.ReloadRequired = false
                    nativeInterface.updateConfig(config)
                }
                nativeInterface.onResume()
                drawFrame()
            } else {
                nativeInterface.onPause()
            }
        }

        override fun onTouchEvent(event: MotionEvent) {
            // actionIndex picks the pointer that changed, which matters for multi-touch down and
            // up events.
            touch.set(event, event.actionIndex)
            nativeInterface.onMotionEvent(touch)
            drawFrame()
        }

        override fun onDestroy() {
            nativeInterface.onDestroy()
            super.onDestroy()
        }

        fun drawFrame() {
            val holder = surfaceHolder ?: return
            // A failing or null lockCanvas skips the frame; the finally posts the canvas even when
            // drawing throws, so a throwing draw does not leave the surface locked.
            val canvas = runCatching { holder.lockCanvas() }.getOrNull() ?: return
            try {
                nativeInterface.drawFrame(canvas)
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
