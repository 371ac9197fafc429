/*
 * Exercises PreviewAct's load, set, download and like paths against the local server, the
 * RewardedAd test helpers and a WallpaperManager shadow. Each test stores an album through
 * WallpaperRepository and opens PreviewAct with the first row's id. It then waits for model.status
 * to reach levelTwo, the loaded state, or levelOne, the fail state. StandIn is reset before and
 * after each test, and setUp starts the server. A test needing no server, or a different one, must
 * stop or replace it before opening the activity.
 */
package main

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import app.dialogs.DownloadRewardDialog
import app.preview.PreviewActionCallback
import app.preview.PreviewClickListener
import app.preview.PreviewStateCallback
import app.preview.PreviewTaskCallback
import ads.AdManager
import com.google.android.gms.ads.StandIn
import com.google.android.gms.ads.rewarded.RewardedAd
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import data.WallpaperRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import network.ApiServiceHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.WallpaperServer
import util.DurationUtils
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PreviewActTest {
    private var server: WallpaperServer? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIn.reset()
        server = startServer()
    }

    @After
    fun tearDown() {
        server?.stop()
        resetApp()
        StandIn.reset()
    }

    /** Stores the album's rows and returns the first row's id. */
    private fun albumRow(album: String): String {
        assertTrue(runBlocking { WallpaperRepository(app).request(album) }.isSuccess)
        // Room is not queried on the main thread, so the read runs on a worker; the first row of
        // the album is used.
        return offMain { AppDatabase.getInstance(app).wallpaperDao().getByAlbum(album) }[0].id
    }

    private fun open(id: String): PreviewAct {
        val intent = Intent(app, PreviewAct::class.java).putExtra("id", id)
        // setup() takes the activity through create, start and resume, so its load has begun when
        // this returns.
        return Robolectric.buildActivity(PreviewAct::class.java, intent).setup().get()
    }

    private fun waitLoaded(act: PreviewAct) = waitUntil("loaded") { act.model.status.value == act.model.levelTwo }

    /** J14: the file is fetched from the server into the cache and the preview reaches the loaded state. */
    @Test
    fun openingAnIdFetchesTheFileAndLoads() {
        val act = open(albumRow("Puffy"))
        waitLoaded(act)
        val wall = act.model.wallpaper!!
        // The fetched file is saved in the app cache under the wallpaper's imageName, and its
        // length must equal the server's source file.
        val cached = File(app.cacheDir, wall.imageName)
        assertTrue(cached.exists())
        assertEquals(File(File(WallpaperServer.DEFAULT_ROOT), "Puffy/cloud/wallpaper.png").length(), cached.length())
        // changeToLoaded is called directly to check that the loaded views are made visible.
        act.changeToLoaded()
        assertEquals(View.VISIBLE, act.binding.ivImg.visibility)
        assertEquals(View.VISIBLE, act.binding.loadedContent.visibility)
    }

    /** A failed fetch gives the fail state; retry after the server is back loads. */
    @Test
    fun failedFetchThenRetrySucceeds() {
        val id = albumRow("4K")
        // The row is stored first and the server stopped after, so the activity finds its row but
        // the file fetch fails.
        server!!.stop()
        val act = open(id)
        waitUntil("failed") { act.model.status.value == act.model.levelOne }
        // The new server runs on a new port; the retry run through PreviewActionCallback must then
        // reach the loaded state.
        server = startServer()
        PreviewActionCallback(act, 0).invoke()
        waitLoaded(act)
    }

    /** A file answer with no body (204) ends a video's and an image's load in the fail state, not in a wait. */
    @Test
    fun bodylessFileAnswerFails() {
        val ids = listOf(albumRow("LiveWallpaper"), albumRow("4K"))
        val noBody = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path answers 204 with length -1, which the JDK server sends with no body at all.
        noBody.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        noBody.start()
        ApiServiceHolder.baseUrlOverride = "http://127.0.0.1:${noBody.address.port}/"
        ApiServiceHolder.reset()
        try {
            // One video row and one image row; each must reach levelOne, otherwise waitUntil times
            // out.
            for (id in ids) {
                val act = open(id)
                waitUntil("failed") { act.model.status.value == act.model.levelOne }
            }
        } finally {
            // The server is stopped even when a wait times out, so it does not stay bound for
            // later tests.
            noBody.stop(0)
        }
    }

    /** J15: "both" (0) sets the image on the home and the lock screen. */
    @Test
    @Config(shadows = [WallpaperManagerStandIn::class])
    fun imageSetBothCallsWallpaperManagerForHomeAndLock() {
        // sets is shared across tests, so it is cleared before the call it records.
        WallpaperManagerStandIn.sets.clear()
        val act = open(albumRow("4K"))
        waitLoaded(act)
        PreviewStateCallback(act, 1).invoke(0)
        // The list must hold one entry: a single call with both flags ORed, not one call per
        // screen.
        assertEquals(listOf(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK), WallpaperManagerStandIn.sets)
    }

    /** J16: no reward copies nothing; a test-granted reward copies the file and marks the row downloaded. */
    @Test
    fun downloadNeedsTheReward() {
        val act = open(albumRow("Puffy"))
        waitLoaded(act)
        val wall = act.model.wallpaper!!
        val target = File(DurationUtils.getWallpaperPath(wall, app))
        val dialog = DownloadRewardDialog()

        // With no primed ad the task must not copy. waitUntil with a condition that is already
        // true just runs the looper for 50 ms once.
        PreviewTaskCallback(act, dialog, 0).invoke()
        waitUntil("settled") { true }
        assertFalse("copied without a reward", target.exists())

        // An ad is primed and preloaded, and the task runs again only once the rewarded manager
        // reports isPremium.
        val ad = RewardedAd.primeAd()
        AdManager.preloadAd(AdManager.getInstance(), act, 4)
        waitUntil("rewarded ready") { AdManager.getInstance().rewardedManager.value.isPremium() }
        PreviewTaskCallback(act, dialog, 0).invoke()
        waitUntil("shown") { ad.isShown }
        // Showing the ad copies nothing yet; the file appears only after grantReward, and the row
        // is marked downloaded after that.
        assertFalse(target.exists())
        ad.grantReward()
        waitUntil("copied") { target.exists() }
        waitUntil("marked") { act.model.downloaded.value == true }
        assertTrue(DurationUtils.isDownloaded(wall, app))
    }

    /** J17: like flips isLike in Room and on the button. */
    @Test
    fun favouriteFlipsAndPersists() {
        val id = albumRow("Puffy")
        val act = open(id)
        waitLoaded(act)
        // The listener is run directly with the tertiary action view; model.liked and the toggle's
        // selected state must both follow.
        PreviewClickListener(act, 2).onClick(act.binding.tertiaryAction)
        val dao = AppDatabase.getInstance(app).wallpaperDao()
        waitUntil("liked") { act.model.liked.value == true && act.binding.secondaryToggle.isSelected }
        // The stored row is read inside runBlocking on a worker thread, so the check covers Room
        // and not just the screen.
        assertTrue(offMain { runBlocking { dao.getWallpaperById(id) } }!!.isLike)
        // A second click must flip the like back, in the model and in Room.
        PreviewClickListener(act, 2).onClick(act.binding.tertiaryAction)
        waitUntil("unliked") { act.model.liked.value == false }
        assertFalse(offMain { runBlocking { dao.getWallpaperById(id) } }!!.isLike)
    }
}
