package A5

import app.album.dao.WallpaperRepository

/** Runs on a serial worker's executor: kind 4 marks the executor's thread as the worker's own. */
class q_2(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        ((owner as WallpaperRepository).cache as ThreadLocal<Any?>).set(true)
    }
}
