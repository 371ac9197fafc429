package app.loader

import app.album.dao.DatabaseWriteCallable
import app.album.dao.WallpaperRepository
import app.wallpaper.WallpaperEntityUpdate

/** The album upsert that WallpaperRepository.insertAll runs inside its transaction. */
object WallpaperLoader {
    /**
     * Inserts each row that is new (insert OR IGNORE gives -1 for an existing id) and updates the
     * server fields of the others, so likes and timestamps stay.
     */
    @JvmStatic
    suspend fun loadFromLocal(repository: WallpaperRepository?, list: List<*>?): Any {
        for (entity in list.orEmpty()) {
            val rowId = DatabaseWriteCallable(repository, entity as WallpaperEntityUpdate, 0).call() as Long
            if (rowId == -1L) {
                DatabaseWriteCallable(repository, entity, 1).call()
            }
        }
        return Unit
    }
}
