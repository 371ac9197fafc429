/*
 * Deletes the rows of album whose id is not in ids: one placeholder per id, the ids bound in
 * order, then album, and the statement run between c() and j(), with o() reached only when it does
 * not throw.
 */
package app.album.dao

import D1.s_2

import java.util.concurrent.Callable

class DeleteOutsideAlbumTask(val store: WallpaperRepository, val ids: ArrayList<String>, val album: String) :
    Callable<Unit> {
    override fun call() {
        val b = StringBuilder("DELETE FROM wallpaper_table WHERE id NOT IN (")
        val arr: ArrayList<String> = ids
        val size = arr.size
        (0 until size).forEach {
            b.append("?")
            if (it < size - 1) {
                b.append(",")
            }
        }
        b.append(") and album = ?")

        val sql = b.toString()
        val database = store.database as s_2
        database.a()
        database.b()
        val arguments = I1.j(database.g().writableDatabase.compileStatement(sql))
        arr.forEachIndexed { i, value ->
            arguments.k(i + 1, value)
        }
        // With ids [x, y] the SQL ends in "(?,?) and album = ?", so album binds at index 3.
        arguments.k(size + 1, album)

        val transactionDatabase = store.database as s_2
        transactionDatabase.c()
        try {
            arguments.b()
            transactionDatabase.o()
        } finally {
            transactionDatabase.j()
        }
    }
}
