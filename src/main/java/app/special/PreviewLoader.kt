/*
 * Loads one fixed holiday album from the wallpaper API, caches it in the local database and
 * reports progress to a flow collector. The response body becomes entity rows, and its two headers
 * become stored tokens. The rows are inserted, then DeleteOutsideAlbumTask gets the fetched ids,
 * and the album is read back from the dao. The collector first gets LoadingState. Then it gets
 * SuccessState with the stored rows, or ErrorState if any step throws.
 */
package app.special

import app.album.dao.DeleteOutsideAlbumTask
import network.ApiServiceHolder
import util.DurationUtils
import app.image.ImageLoader
import app.store.SaveDownloadToken
import app.store.SavePreviewToken
import app.wallpaper.WallpaperEntityUpdate
import com.lorriren.fluidwallpaper.livewallpaper.data.model.PreviewImage
import kotlinx.coroutines.flow.FlowCollector
import shared.StoreEditor

class PreviewLoader(private val viewModel: WallpaperViewModel) {
    /**
     * LoadingState is emitted before the try block, so it reaches the collector even when the
     * request fails.
     */
    suspend fun load(collector: FlowCollector<UiState>) {
        val context = viewModel.application
        val dao = viewModel.dao
        // The same id goes to the request, to every entity, to the cleanup task and to the final
        // query, so all four refer to one album.
        val albumId = "WP2-Holiday"
        collector.emit(LoadingState)
        try {
            // Call API
            val response = ApiServiceHolder.service.value.fetchWallpapers(
                albumId,
                "Christmas",
                100000,
                true,
                "title"
            )
            // A null body gives an empty list, so nothing is inserted and the cleanup task gets an
            // empty id list.
            val wallpaperList: List<PreviewImage> = response.body() ?: emptyList()
            // A missing header is saved as an empty string and is not skipped.
            val previewToken = response.raw().headers.get("X-Preview-Token") ?: ""
            val downloadToken = response.raw().headers.get("X-Download-Token") ?: ""
            // Store the tokens sent in the response headers
            StoreEditor.update(ImageLoader.store(context), SavePreviewToken(previewToken, null))
            // Both tokens are saved before mapping, so they stay stored even if a later step
            // throws.
            StoreEditor.update(ImageLoader.store(context), SaveDownloadToken(downloadToken, null))
            // Map API data to Entity
            val wallpaperEntities = wallpaperList.mapIndexed { index, item ->
                val preview = item
                val id = preview.id
                val uid = preview.uid
                val title = preview.title
                val type = preview.type
                val files = preview.files
                var wallpaperFileName = ""
                var wallpaperFileType = ""
                var wallpaperPath = ""
                var wallpaperMimeType = ""
                var wallpaperMimeGroup = ""
                // -1 stands for "no file", and also for a matched file whose size is null.
                var wallpaperSize: Long = -1L
                var videoFileName = ""
                var videoFileType = ""
                var videoPath = ""
                var videoMimeType = ""
                var videoMimeGroup = ""
                var videoSize: Long = -1L

                // A null or empty files list leaves every image and video field at its "" or -1
                // default.
                if (!files.isNullOrEmpty()) {
                    // find keeps only the first image entry, and a null result falls back to the
                    // defaults through the elvis operators.
                    files.find { e -> e.fileType == "image" }.also { imgFile ->
                        wallpaperFileName = imgFile?.name ?: ""
                        // The file's hash is what gets stored as the path.
                        wallpaperPath = imgFile?.hash ?: ""
                        wallpaperMimeType = imgFile?.mime ?: ""
                        wallpaperFileType = imgFile?.fileType ?: ""
                        wallpaperMimeGroup = imgFile?.mediaType ?: ""
                        wallpaperSize = imgFile?.size ?: -1L
                    }

                    files.find { e ->
                        e.fileType == "video"
                    }.also { videoFile ->
                        videoFileName = videoFile?.name ?: ""
                        videoPath = videoFile?.hash ?: ""
                        videoMimeType = videoFile?.mime ?: ""
                        videoFileType = videoFile?.fileType ?: ""
                        videoMimeGroup = videoFile?.mediaType ?: ""
                        videoSize = videoFile?.size ?: -1L
                    }
                }

                // index is the item's position in the response, so the response order is kept in
                // the stored rows.
                WallpaperEntityUpdate(
                    id,
                    uid,
                    albumId,
                    type,
                    title,
                    preview.fileName,
                    preview.hash,
                    wallpaperFileName,
                    wallpaperPath,
                    wallpaperFileType,
                    wallpaperMimeGroup,
                    wallpaperMimeType,
                    wallpaperSize,
                    videoFileName,
                    videoPath,
                    videoFileType,
                    videoMimeGroup,
                    videoMimeType,
                    videoSize,
                    index
                )
            }
            // Save data to local DB
            dao.insertAll(wallpaperEntities)
            // The ids keep the response order, and any duplicates are kept too.
            val idsForTitle = ArrayList(wallpaperList.map { it.id })
            // This runs after insertAll, so the task sees this response's rows already stored.
            DurationUtils.execute(
                dao.db,
                DeleteOutsideAlbumTask(dao, idsForTitle, albumId)
            )

            // The emitted list is read back from the database instead of the mapped entities.
            val result = dao.getByAlbum(albumId)
            collector.emit(SuccessState(result))
        } catch (e: Exception) {
            // Network, mapping and database failures all land here, and a null message becomes an
            // empty string.
            collector.emit(ErrorState(e.message ?: ""))
        }
    }
}
