/*
 * Tests the album grid and its data path against a local WallpaperServer. PreviewFragment, given
 * an album name, fetches the album through WallpaperRepository into Room and shows the rows in its
 * adapter. A later fetch must keep a row's like. startServer, stop and pointAtNothing change the
 * base URL the app uses, so tests call them before opening a fragment. Loading runs in the
 * background, so results are awaited with waitUntil (which runs the main looper) and Room is read
 * through offMain. tearDown stops the server and clears the database and URL.
 */
package main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.album.dao.UpdateFlagCallable
import app.livepreview.NormalItem
import app.livepreview.PreviewAdapter
import app.livepreview.PreviewFragment
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import data.WallpaperRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class AlbumGridTest {
    private var server: WallpaperServer? = null

    @After
    fun tearDown() {
        server?.stop()
        resetApp()
    }

    private fun showAlbum(album: String): PreviewFragment {
        // A bare FragmentActivity hosts the fragment; commitNow attaches it at once so its view
        // exists when showAlbum returns.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The album is passed only through the KEY_ALBUM_NAME argument.
        val fragment = PreviewFragment().apply { arguments = Bundle().apply { putString("KEY_ALBUM_NAME", album) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** J13: the album is fetched from the server into Room and the grid shows its items in order. */
    @Test
    fun fetchedAlbumFillsRoomAndGridInOrder() {
        server = startServer()
        val fragment = showAlbum("Puffy")
        val adapter = fragment.adapter
        waitUntil("grid filled") { adapter.itemCount == 2 }
        // Every entry of differ.f is cast to NormalItem, so any other item type in the list fails
        // the test here.
        val items = adapter.differ.f.map { it as NormalItem }
        assertEquals(listOf("Puffy", "Puffy"), items.map { it.album })
        // Room rows are read off the main thread; the grid must follow their order, checked by
        // comparing ids position by position.
        val rows = offMain { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).wallpaperDao().getByAlbum("Puffy") }
        assertEquals(listOf("cloud", "marshmallow"), rows.map { it.title })
        assertEquals(rows.map { it.id }, items.map { it.id })
        // Preview URLs must be built on the local server's base URL, under its preview/ path.
        assertTrue(items[0].previewUrl.startsWith(server!!.baseUrl() + "preview/"))
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.rv_language)
        assertEquals(2, (grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
    }

    /** A second fetch updates the rows but keeps a like. */
    @Test
    fun secondFetchKeepsLike() {
        server = startServer()
        val app = RuntimeEnvironment.getApplication()
        val repository = WallpaperRepository(app)
        assertTrue(runBlocking { repository.request("4K") }.isSuccess)
        val dao = AppDatabase.getInstance(app).wallpaperDao()
        val first = offMain { dao.getByAlbum("4K") }[0]
        // The like is written straight through the DAO with timestamp 1234. The second request
        // must then update the rows without resetting isLike or likeTimestamp.
        offMain { UpdateFlagCallable(dao, true, 1234L, first.id).call() }
        assertTrue(runBlocking { repository.request("4K") }.isSuccess)
        val again = offMain { dao.getByAlbum("4K") }
        assertEquals(2, again.size)
        assertTrue(again.first { it.id == first.id }.isLike)
        assertEquals(1234L, again.first { it.id == first.id }.likeTimestamp)
    }

    /** Another album cached, no server: this tab shows the no-network page; retry after the server is up loads it. */
    @Test
    fun unreachableServerShowsNoNetworkAndRetryLoads() {
        server = startServer()
        // Puffy is stored first so the database is not empty; the LiveWallpaper tab has nothing
        // cached and must still fall to the no-network page.
        assertTrue(runBlocking { WallpaperRepository(RuntimeEnvironment.getApplication()).request("Puffy") }.isSuccess)
        server!!.stop()
        // After the stop, the app is aimed at a closed loopback port, so requests find no listener
        // instead of reaching the old server.
        pointAtNothing()
        val fragment = showAlbum("LiveWallpaper")
        val root = fragment.requireView()
        val noNetwork = root.findViewById<View>(R.id.ll_no_network)
        waitUntil("no-network page") { noNetwork.visibility == View.VISIBLE }

        // The new server listens on a new port, and startServer resets the API holder, so the
        // retry click reaches it.
        server = startServer()
        root.findViewById<View>(R.id.tv_retry).performClick()
        waitUntil("album after retry") { fragment.adapter.itemCount == 3 }
        assertEquals(View.GONE, noNetwork.visibility)
    }

    /** After the Live and then the Puffy tab have loaded, a Live row's preview and file still load in PreviewAct. */
    @Test
    fun earlierTabsPreviewAndFileLoadAfterAnotherTab() {
        server = startServer()
        val live = showAlbum("LiveWallpaper")
        waitUntil("Live grid") { live.adapter.itemCount == 3 }
        val puffy = showAlbum("Puffy")
        waitUntil("Puffy grid") { puffy.adapter.itemCount == 2 }
        // Opening the first Live item after the Puffy tab loaded checks that Live rows can still
        // be looked up by id.
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewAct::class.java)
            .putExtra("id", (live.adapter.differ.f[0] as NormalItem).id)
        val act = Robolectric.buildActivity(PreviewAct::class.java, intent).setup().get()
        waitUntil("file loaded") { act.model.status.value == act.model.levelTwo }
        waitUntil("preview shown") { act.binding.ivPreview.drawable != null }
    }
}
