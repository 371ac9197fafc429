/*
 * Robolectric tests of the three wallpaper services and of the video engines they create. setUp
 * fakes a GL ES 2 device, puts the video file in the cache, stores the entity as the config of
 * ViewFinder.wallpaperSetter() and clears its recorded service. playThrough drives an engine
 * through the calls the system makes: attach, surface created, visible, hidden, visible, surface
 * destroyed, destroy. Along the way it checks that one ExoPlayerAdapter survives the visibility
 * changes, that playWhenReady follows visibility, and that the player is released and cleared at
 * the end. attach sets the preview flag by reflection; a preview engine gets a player but records
 * no service.
 */
package main

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.service.wallpaper.WallpaperService
import android.graphics.Bitmap
import app.wallpaper.WallpaperEntity
import app.wallpaper2.PrefsHelper
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallImgService
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdo2Service
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdoService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import utils.ViewFinder
import wallpaper.ImageEngine
import wallpaper.Vdo2Engine
import wallpaper.VdoEngine
import z0.A_2
import z0.ExoPlayerAdapter

/** J18/J19: the wallpaper services' engines; the video engines keep one player and record the set. */
@RunWith(RobolectricTestRunner::class)
class VideoWallpaperTest {
    /**
     * A getter, so each use reads the application of the current test run rather than one captured
     * when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Only the video fields carry values. videoName is the file setUp writes, and previewFileName
     * is the value the saved-name check compares against.
     */
    private val wall = WallpaperEntity(
        id = "v1", uid = "v1", album = "LiveWallpaper", type = "video", title = "Lava", isLike = false,
        previewFileName = "lava.jpg", previewHash = "p", imageName = "", imageHash = "", imageFileType = "",
        imageMediaType = "", imageMime = "", imageSize = 0, videoName = "lava.mp4", videoHash = "v",
        videoFileType = "mp4", videoMediaType = "video", videoMime = "video/mp4", videoSize = 5,
        likeTimestamp = 0, downloadTimestamp = 0, index = 0
    )

    @Before
    fun setUp() {
        // A GL ES 2 device, the video in the cache, and the video set as the wallpaper to play.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        // Writes a file named after videoName into cacheDir so the video is present in the cache
        // when an engine starts.
        File(app.cacheDir, wall.videoName).writeText("video")
        ViewFinder.wallpaperSetter().config = wall
        // Cleared so the assertSame in playThrough and the assertNull in previewEngineOnlyLogs see
        // only what the engine under test records.
        ViewFinder.wallpaperSetter().wallpaperService = null
    }

    @After
    fun tearDown() = resetApp()

    @Test
    fun eachServiceCreatesItsEngine() {
        // setupService runs the service's creation first. Each service must then hand back its own
        // engine class.
        assertTrue(Robolectric.setupService(WallVdoService::class.java).onCreateEngine() is VdoEngine)
        assertTrue(Robolectric.setupService(WallVdo2Service::class.java).onCreateEngine() is Vdo2Engine)
        assertTrue(Robolectric.setupService(WallImgService::class.java).onCreateEngine() is ImageEngine)
    }

    @Test
    fun vdoEngineKeepsOnePlayerAndSavesTheName() {
        val service = Robolectric.setupService(WallVdoService::class.java)
        val engine = service.onCreateEngine() as VdoEngine
        // The lambda reads the engine's player at each call, so it can observe the field becoming
        // null after onDestroy.
        playThrough(service, engine) { engine.player }
    }

    @Test
    fun vdo2EngineKeepsOnePlayerAndSavesTheName() {
        val service = Robolectric.setupService(WallVdo2Service::class.java)
        val engine = service.onCreateEngine() as Vdo2Engine
        playThrough(service, engine) { engine.player }
    }

    @Test
    fun previewEngineOnlyLogs() {
        val engine = Robolectric.setupService(WallVdo2Service::class.java).onCreateEngine() as Vdo2Engine
        attach(engine, preview = true)
        // A 1080 by 1920 bitmap backs the surface holder handed to the engine.
        val holder = BitmapHolder(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        engine.onSurfaceCreated(holder)
        // Even in preview the engine builds an ExoPlayerAdapter once its surface exists; the
        // difference is that wallpaperService stays null.
        assertTrue(engine.player is ExoPlayerAdapter)
        assertNull(ViewFinder.wallpaperSetter().wallpaperService)
        engine.onSurfaceDestroyed(holder)
    }

    /** Runs the engine as the system does and checks its player and what it records. */
    private fun playThrough(service: WallpaperService, engine: WallpaperService.Engine, player: () -> A_2?) {
        attach(engine, preview = false)
        val holder = BitmapHolder(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        engine.onSurfaceCreated(holder)
        engine.onVisibilityChanged(true)
        // The cast fails the test if the engine built any other player type. This instance is kept
        // so later calls can be checked for identity.
        val first = player() as ExoPlayerAdapter
        assertTrue(first.player.playWhenReady)
        // Hiding must only set playWhenReady to false; the assertSame below rejects an engine that
        // rebuilds its player.
        engine.onVisibilityChanged(false)
        assertSame(first, player())
        assertFalse(first.player.playWhenReady)
        engine.onVisibilityChanged(true)
        assertSame(first, player())
        assertTrue(first.player.playWhenReady)
        // The real engine records its service and saves the name that the check on return reads.
        assertSame(service, ViewFinder.wallpaperSetter().wallpaperService)
        // Polled rather than read once, because the name written to PrefsHelper is not required to
        // be stored by the time the visibility calls return.
        waitUntil("wallpaper name saved") {
            runBlocking { PrefsHelper.getString(app, "KEY_WALL_NAME", "") } == wall.previewFileName
        }
        engine.onSurfaceDestroyed(holder)
        // onDestroy follows onSurfaceDestroyed, the order after which the player must be null and
        // the adapter's ExoPlayer released.
        engine.onDestroy()
        assertNull(player())
        assertTrue(first.player.isReleased)
    }

    /** Gives the engine the connection the system attaches; only its preview flag is read. */
    private fun attach(engine: WallpaperService.Engine, preview: Boolean) {
        // The $ is escaped because Kotlin would otherwise read it as a string template.
        val wrapperClass = Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper")
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance makes the wrapper without running its constructor, so no binder or
        // connection is needed; only mIsPreview is then set on it.
        val wrapper = unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, wrapperClass)
        wrapperClass.getDeclaredField("mIsPreview").apply { isAccessible = true }.setBoolean(wrapper, preview)
        // Placing the wrapper in the engine's private field lets the engine's isPreview() answer
        // with the flag set above.
        WallpaperService.Engine::class.java.getDeclaredField("mIWallpaperEngine")
            .apply { isAccessible = true }.set(engine, wrapper)
    }
}
