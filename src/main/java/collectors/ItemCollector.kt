package collectors

import android.app.Application
import app.image.ImageLoader
import app.livepreview.NormalItem
import app.wallpaper.WallpaperEntity
import kotlinx.coroutines.flow.FlowCollector
import util.DurationUtils

/** Kind 1: turns each list of album rows into grid items (preview URL from the server) downstream. */
class ItemCollector(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val application: Application
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val host = ImageLoader.getHost(application)
        val items = (value as List<*>).map { row ->
            val entity = row as WallpaperEntity
            NormalItem(entity.id, host + entity.previewHash, entity.previewHash, entity.isLike, DurationUtils.isVideo(entity), entity.album)
        }
        downstream.emit(items)
    }
}
