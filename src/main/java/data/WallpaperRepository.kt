package data

import android.app.Application
import android.content.Context
import app.album.dao.DeleteOutsideAlbumTask
import app.image.ImageLoader
import app.store.SaveDownloadToken
import app.store.SavePreviewToken
import app.wallpaper.WallpaperEntityUpdate
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import com.lorriren.fluidwallpaper.livewallpaper.data.model.PreviewImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import network.ApiServiceHolder
import shared.StoreEditor
import util.DurationUtils

/**
 * The home albums: their rows in Room (as flows) and their refresh from the wallpaper server.
 * album: the one album a tab shows (its cache alone counts), or null for all of them.
 */
class WallpaperRepository(context: Context, private val album: String? = null) {
    private val application = context.applicationContext as Application

    private val dao = AppDatabase.getInstance(application).wallpaperDao()

    val albumFlows: Map<String, Flow<Any?>> = ALBUMS.associateWith { dao.albumFlow(it) }

    /** Whether Room holds rows of this album (or, without one, of any home album) already. */
    suspend fun hasCache(): Boolean = withContext(Dispatchers.IO) {
        (album?.let { listOf(it) } ?: ALBUMS).any { dao.getByAlbum(it).isNotEmpty() }
    }

    /**
     * Fetches album from the server, saves its tokens, upserts its rows in server order (likes
     * and timestamps kept) and drops the rows the server no longer lists.
     */
    suspend fun request(album: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val response = ApiServiceHolder.service.value.fetchWallpapers(album, album, 100000, true, "title")
            if (!response.isSuccessful) error("HTTP " + response.code())
            val images = response.body().orEmpty()
            StoreEditor.update(ImageLoader.store(application), SavePreviewToken(response.headers()["X-Preview-Token"] ?: "", null))
            StoreEditor.update(ImageLoader.store(application), SaveDownloadToken(response.headers()["X-Download-Token"] ?: "", null))
            dao.insertAll(ArrayList(images.mapIndexed { index, image -> toUpdate(image, album, index) }))
            if (images.isNotEmpty()) {
                DurationUtils.execute(dao.database, DeleteOutsideAlbumTask(dao, ArrayList(images.map { it.id }), album))
            }
            Unit
        }
    }

    /** Reloads every home album from the server. The argument is unused. */
    suspend fun refresh(continuation: Any?) {
        ALBUMS.forEach { request(it) }
    }

    companion object {
        val ALBUMS = listOf("LiveWallpaper", "Puffy", "4K")

        /** A server item as a row: its first image file and first video file, "" and -1 when absent. */
        @JvmStatic
        fun toUpdate(image: PreviewImage, album: String, index: Int): WallpaperEntityUpdate {
            val img = image.files?.find { it.fileType == "image" }
            val video = image.files?.find { it.fileType == "video" }
            return WallpaperEntityUpdate(
                image.id, image.uid, album, image.type, image.title, image.fileName, image.hash,
                img?.name ?: "", img?.hash ?: "", img?.fileType ?: "", img?.mediaType ?: "", img?.mime ?: "", img?.size ?: -1L,
                video?.name ?: "", video?.hash ?: "", video?.fileType ?: "", video?.mediaType ?: "", video?.mime ?: "", video?.size ?: -1L,
                index
            )
        }
    }
}
