/*
 * Checks what happens after a wallpaper is chosen in PreviewAct. Setting a video stores it on the
 * shared wallpaper setter and starts the system live-wallpaper picker for WallVdoService. The
 * image service's engine scales the saved image to cover the screen, or skips an image it cannot
 * read. loaded() starts the local server, stores the album and opens PreviewAct on its first row,
 * waiting for the loaded status, so the file is already fetched. The engine reads
 * ViewFinder.wallpaperSetter(), so its config is set before the engine is created.
 */
package main

import android.content.Intent
import android.graphics.Bitmap
import app.preview.PreviewActionCallback
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallImgService
import com.lorriren.fluidwallpaper.livewallpaper.ui.service.WallVdoService
import data.WallpaperRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBitmapFactory
import server.WallpaperServer
import utils.ViewFinder
import wallpaper.ImageEngine

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperTest {
    private var server: WallpaperServer? = null
    /**
     * A getter, so each access returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server?.stop()
        resetApp()
    }

    private fun loaded(album: String): PreviewAct {
        server = startServer()
        assertTrue(runBlocking { WallpaperRepository(app).request(album) }.isSuccess)
        val id = offMain { AppDatabase.getInstance(app).wallpaperDao().getByAlbum(album) }[0].id
        val act = Robolectric.buildActivity(PreviewAct::class.java, Intent(app, PreviewAct::class.java).putExtra("id", id)).setup().get()
        waitUntil("loaded") { act.model.status.value == act.model.levelTwo }
        return act
    }

    /** J15/J18: setting a video keeps it as the wallpaper to play and opens the picker on the own video service. */
    @Test
    @Config(shadows = [WallpaperManagerStandIn::class])
    fun videoSetOpensThePickerForTheVideoService() {
        val act = loaded("LiveWallpaper")
        PreviewActionCallback(act, 3).invoke()
        // The setter's config must be the very wallpaper the preview holds, so the video service
        // is left with that wallpaper.
        assertEquals(act.model.wallpaper, ViewFinder.wallpaperSetter().config)
        val intent = shadowOf(act).nextStartedActivity
        // The started intent must carry the platform's change-live-wallpaper action, and its
        // component extra must name this app's video service.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.action)
        val component = intent.getParcelableExtra<android.content.ComponentName>("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT")
        assertEquals(WallVdoService::class.java.name, component!!.className)
    }

    /** J19: the image engine draws the saved image, scaled to cover the whole screen. */
    @Test
    fun imageEngineDrawsTheImage() {
        val act = loaded("Puffy")
        ViewFinder.wallpaperSetter().config = act.model.wallpaper
        val service = Robolectric.setupService(WallImgService::class.java)
        val engine = service.onCreateEngine() as ImageEngine
        val setter = ViewFinder.wallpaperSetter()
        // The holder draws into a bitmap of the screen size the setter reports.
        val bitmap = Bitmap.createBitmap(setter.screenWidth, setter.screenHeight, Bitmap.Config.ARGB_8888)
        val holder = BitmapHolder(bitmap)
        engine.onSurfaceCreated(holder)
        val scaled = engine.scaledBitmap!!
        // Both sides must reach at least the screen size, and one must match it exactly. With
        // aspect kept, a 1000x500 image on a 400x800 screen scales by 1.6 to 1600x800.
        assertTrue(scaled.width >= setter.screenWidth && scaled.height >= setter.screenHeight)
        assertTrue(scaled.width == setter.screenWidth || scaled.height == setter.screenHeight)
        // posted shows that unlockCanvasAndPost was called, so the drawn frame was handed back to
        // the surface.
        assertTrue(holder.posted)
    }

    /** J19: an image that can't be read is not drawn, and the engine goes on. */
    @Test
    fun imageEngineSkipsAnUnreadableImage() {
        val act = loaded("Puffy")
        // Robolectric's decoder otherwise makes a bitmap for any path; this way it returns null as Android does.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // copy keeps every other field of the wallpaper and swaps in only a file name the fetch
        // never wrote.
        ViewFinder.wallpaperSetter().config = act.model.wallpaper!!.copy(imageName = "missing.jpg")
        val engine = Robolectric.setupService(WallImgService::class.java).onCreateEngine() as ImageEngine
        val holder = BitmapHolder(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        engine.onSurfaceCreated(holder)
        // No scaled bitmap is kept and the canvas is never posted; reaching these lines also shows
        // that onSurfaceCreated did not throw.
        assertNull(engine.scaledBitmap)
        assertFalse(holder.posted)
    }
}
