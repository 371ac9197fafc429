/*
 * Bundles unrelated roles in one class: the constructor used sets kind and decides what the
 * untyped fields database, callbacks, lock and cache hold. Kind 0 runs album queries, an album
 * Flow and transactional inserts; kind 2 maps window index, period id and load times through a
 * G0.i_2 source before forwarding media events to the dispatchers in callbacks and lock; kind 4
 * chains submitted callables in order on an Executor. Other instances serve topological ordering,
 * exception snapshots, layout roots, provider assembly and building an l_2. Each method casts the
 * fields for its own role, so calling it on another kind throws.
 */
package app.album.dao

import A5.q_2
import javax.inject.Provider

import C0.n_2
import C0.o_2

import androidx.room.RoomSQLiteQuery

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import G0.G_2
import androidx.media3.exoplayer.source.LoadEventInfo
import G0.x_2

import N4.f0_2

import android.content.Context
import android.database.Cursor
import android.os.CancellationSignal
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.datastore.preferences.protobuf.p0_2
import androidx.datastore.preferences.protobuf.r0_2

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import app.wallpaper.WallpaperEntity

import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import k2.l_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.ContinuationInterceptor


import androidx.collection.SimpleArrayMap
import coil.request.DefaultRequestOptions
import androidx.core.util.Pools
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class WallpaperRepository : G_2, o_2, Provider<Any?>, R1.a_2 {

    // Selects which of the roles below this instance plays
    val kind : Int
    /**
     * The four fields are reused across roles: database holds the database, an Executor, a
     * Context, a layout or an event owner, and the other three change type with kind in the same
     * way.
     */
    @JvmField
    val database : Any?
    @JvmField
    var callbacks : Any?
    @JvmField
    var lock : Any?
    @JvmField
    val cache : Any?

    fun topologicalVisit(n: Any?, arr: ArrayList<Any?>, set: HashSet<Any?>) {
        // Depth-first post-order visit: a node is appended to arr only after all its successors
        // from the callbacks map, so with edges a to [b] and b to [c], visiting a yields [c, b,
        // a]. Nodes already in arr are skipped, so shared successors appear once.
        if (arr.contains(n)) {
            return
        }
        // set holds only the nodes on the current path; meeting one of them again means the path
        // loops back on itself.
        if (set.contains(n)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        set.add(n)

        val l = (callbacks as SimpleArrayMap<Any?, Any?>).get(n) as ArrayList<*>?
        if (l != null) {
            val size = l.size
            for (i in 0 until size) {
                topologicalVisit(l[i], arr, set)
            }
        }
        // Removing the node once its successors are done lets a diamond (a to b and c, both to d)
        // reach d twice without being taken for a cycle; the second time arr already contains d.
        set.remove(n)
        arr.add(n)
    }

    fun createRepository() : l_2 {
        // None of the three lazy values is computed here.
        val a_ = lazy(k2.d_2(this, 0))
        val b_ = lazy(k2.d_2(this, 1))
        val c_ = lazy(k2.e_2.d)

        // The kind 9 constructor leaves lock null, so a default k2.b_2 of five empty lists is used
        // unless lock has been assigned since.
        var k = lock as k2.b_2?
        if (k == null) {
            k = k2.b_2(
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
        }

        return l_2(
            database as Context,
            callbacks as DefaultRequestOptions,
            a_,
            b_,
            c_,
            k,
            cache as z2.j
        )
    }

    /**
     * Kind 1 starts with a pool holding at most 10 instances, an empty successor map for
     * topologicalVisit, an empty list and an empty set.
     */
    constructor() {
        this.kind = 1
        database = Pools.SimplePool<Any?>(10)
        callbacks = SimpleArrayMap<Any?, Any?>()
        lock = ArrayList<Any?>()
        cache = HashSet<Any?>()
    }

    /**
     * Stores the values as given without checks; a mismatch between kind and the value types shows
     * up only as a cast failure in the method later called.
     */
    constructor(database : Any?, callbacks : Any?, lock : Any?, cache : Any?, kind : Int) {
        this.kind = kind
        this.database = database
        this.callbacks = callbacks
        this.lock = lock
        this.cache = cache
    }

    /**
     * The queue starts from an already completed Task, so the first callable submitted runs
     * without waiting; q_2(this, 4) is handed to the executor before the constructor returns.
     */
    constructor(c1: Executor) {
        this.kind = 4
        callbacks = Tasks.forResult(null)
        lock = Any()
        cache = ThreadLocal<Any?>()
        database = c1
        c1.execute(q_2(this, 4))
    }

    constructor(r1: D1.s_2) {
        this.kind = 0
        this.database = r1
        callbacks = WallpaperInsertAdapter(r1, 0)
        lock = WallpaperUpdateAdapter(r1, 0)
        cache = FlagUpdateAdapter(r1, 0)
        FlagUpdateAdapter(r1, 1)
    }

    /**
     * Snapshots a throwable: its message, class name and mapped stack trace, with the cause
     * wrapped the same way recursively, so a chain of three throwables gives three nested
     * instances and the last has cache null.
     */
    constructor(throwable: Throwable, stackTraceMapper: f2.b_2) {
        kind = 5
        database = throwable.localizedMessage
        callbacks = throwable.javaClass.name
        lock = stackTraceMapper.i(throwable.stackTrace)
        cache = throwable.cause?.let { WallpaperRepository(it, stackTraceMapper) }
    }

    constructor(c1: p0_2<*, *>, f1: r0_2<*>, g: f0.i_2) {
        this.kind = 8
        database = c1
        callbacks = ""
        lock = f1
        cache = g
    }

    /**
     * Dispatchers start at window index 0 with no period; updateWindowState replaces them when an
     * event maps to something else.
     */
    constructor(source: G0.i_2, owner: Any?) {
        kind = 2
        cache = source
        callbacks = D7.o_2(source.c.f as CopyOnWriteArrayList<*>, 0, null)
        lock = n_2(source.d.c, 0, null)
        database = owner
    }

    /**
     * Keeps the application context rather than the context passed in; lock stays null so
     * createRepository supplies its default.
     */
    constructor(context: Context) {
        this.kind = 9
        this.database = context.applicationContext
        this.callbacks = z2.d_2.a
        this.lock = null
        this.cache = z2.j()
    }

    /**
     * Like every event override here, it first remaps window and period; when updateWindowState
     * returns false the event is dropped without reaching any dispatcher.
     */
    override fun A(windowIndex: Int, periodId: MediaPeriodId?, error: Exception) {
        if (updateWindowState(windowIndex, periodId)) {
            (lock as n_2).e(error)
        }
    }

    /**
     * Load events go to the dispatcher in callbacks, with their start and end times translated
     * first.
     */
    override fun B(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2) {
        if (updateWindowState(windowIndex, periodId)) {
            (callbacks as D7.o_2).m(loadInfo, translateTimes(loadData, periodId))
        }
    }

    override fun E(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateWindowState(windowIndex, periodId)) {
            (lock as n_2).b()
        }
    }

    override fun b(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateWindowState(windowIndex, periodId)) {
            (lock as n_2).f()
        }
    }

    override fun d(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateWindowState(windowIndex, periodId)) {
            (lock as n_2).a()
        }
    }

    /**
     * Binds id to the single placeholder and hands AlbumQueryCallable mode 3, a fresh
     * CancellationSignal and the continuation to f0_2.p; the suspend overload below wraps this for
     * Kotlin callers.
     */
    fun getWallpaperById(id: String, continuation: Continuation<Any?>): Any? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_table WHERE id = ?", 1)
        statement.bindString(1, id)

        return f0_2.p(
            database as D1.s_2,
            CancellationSignal(),
            AlbumQueryCallable(this, statement, 3),
            continuation
        )
    }

    /** The suspend form that Kotlin callers use. */
    @JvmName("getWallpaperByIdSuspend")
    suspend fun getWallpaperById(id: String): WallpaperEntity? =
        suspendCoroutineUninterceptedOrReturn { getWallpaperById(id, it) } as WallpaperEntity?

    /** The same rows as [getWallpapersByAlbum], under the name the callers use. */
    fun getByAlbum(album: String): ArrayList<WallpaperEntity> = getWallpapersByAlbum(album)

    /** The database, under the name the callers use. */
    val db: D1.s_2 get() = database as D1.s_2

    fun getWallpapersByAlbum(album: String): ArrayList<WallpaperEntity> {
        // index is back-quoted because it is an SQL keyword; rows come back in ascending index
        // order.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_table WHERE album = ? ORDER BY `index`", 1)
        statement.bindString(1, album)

        val db = database as D1.s_2
        db.b()
        val cursor: Cursor = db.m(statement, null)
        try {
            // Column positions are looked up by name once, before the loop, and reused for every
            // row.
            val cursorIndexId = x4.b_2.n(cursor, "id")
            val cursorIndexUid = x4.b_2.n(cursor, "uid")
            val cursorIndexAlbum = x4.b_2.n(cursor, "album")
            val cursorIndexType = x4.b_2.n(cursor, "type")
            val cursorIndexTitle = x4.b_2.n(cursor, "title")
            val cursorIndexIsLike = x4.b_2.n(cursor, "isLike")
            val cursorIndexPreviewFileName =
                x4.b_2.n(cursor, "previewFileName")
            val cursorIndexPreviewHash = x4.b_2.n(cursor, "previewHash")
            val cursorIndexImageName = x4.b_2.n(cursor, "imageName")
            val cursorIndexImageHash = x4.b_2.n(cursor, "imageHash")
            val cursorIndexImageFileType =
                x4.b_2.n(cursor, "imageFileType")
            val cursorIndexImageMediaType =
                x4.b_2.n(cursor, "imageMediaType")
            val cursorIndexImageMime = x4.b_2.n(cursor, "imageMime")
            val cursorIndexImageSize = x4.b_2.n(cursor, "imageSize")
            val cursorIndexVideoName = x4.b_2.n(cursor, "videoName")
            val cursorIndexVideoHash = x4.b_2.n(cursor, "videoHash")
            val cursorIndexVideoFileType =
                x4.b_2.n(cursor, "videoFileType")
            val cursorIndexVideoMediaType =
                x4.b_2.n(cursor, "videoMediaType")
            val cursorIndexVideoMime = x4.b_2.n(cursor, "videoMime")
            val cursorIndexVideoSize = x4.b_2.n(cursor, "videoSize")
            val cursorIndexLikeTimestamp =
                x4.b_2.n(cursor, "likeTimestamp")
            val cursorIndexDownloadTimestamp =
                x4.b_2.n(cursor, "downloadTimestamp")
            val cursorIndexPriority = x4.b_2.n(cursor, "index")

            // Presized to the row count; an album with no rows yields an empty list, never null.
            val result = ArrayList<WallpaperEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursorIndexId)
                val uid = cursor.getString(cursorIndexUid)
                val albumName = cursor.getString(cursorIndexAlbum)
                val type = cursor.getString(cursorIndexType)
                val title = cursor.getString(cursorIndexTitle)
                // isLike is stored as an integer; any non-zero value reads as true.
                val isLike = cursor.getInt(cursorIndexIsLike) != 0
                val previewFileName = cursor.getString(cursorIndexPreviewFileName)
                val previewHash = cursor.getString(cursorIndexPreviewHash)
                val imageName = cursor.getString(cursorIndexImageName)
                val imageHash = cursor.getString(cursorIndexImageHash)
                val imageFileType = cursor.getString(cursorIndexImageFileType)
                val imageMediaType = cursor.getString(cursorIndexImageMediaType)
                val imageMime = cursor.getString(cursorIndexImageMime)
                val imageSize = cursor.getLong(cursorIndexImageSize)
                val videoName = cursor.getString(cursorIndexVideoName)
                val videoHash = cursor.getString(cursorIndexVideoHash)
                val videoFileType = cursor.getString(cursorIndexVideoFileType)
                val videoMediaType = cursor.getString(cursorIndexVideoMediaType)
                val videoMime = cursor.getString(cursorIndexVideoMime)
                val videoSize = cursor.getLong(cursorIndexVideoSize)
                val likeTimestamp = cursor.getLong(cursorIndexLikeTimestamp)
                val downloadTimestamp = cursor.getLong(cursorIndexDownloadTimestamp)
                val priority = cursor.getInt(cursorIndexPriority)

                val entity =
                    WallpaperEntity(
                    id,
                    uid,
                    albumName,
                    type,
                    title,
                    isLike,
                    previewFileName,
                    previewHash,
                    imageName,
                    imageHash,
                    imageFileType,
                    imageMediaType,
                    imageMime,
                    imageSize,
                    videoName,
                    videoHash,
                    videoFileType,
                    videoMediaType,
                    videoMime,
                    videoSize,
                    likeTimestamp,
                    downloadTimestamp,
                    priority
                )
                result.add(entity)
            }

            return result
        } finally {
            // Runs on success or failure: the cursor is closed and the statement returned to
            // Room's pool, after which it must not be reused.
            cursor.close()
            statement.release()
        }
    }

    fun albumFlow(album: String): Flow<List<WallpaperEntity>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM wallpaper_table WHERE album = ? ORDER BY `index`", 1)
        statement.bindString(1, album)

        // Room re-runs the query whenever wallpaper_table is invalidated, so the Flow emits a
        // fresh list after a change to any row of the table, even one in another album; false
        // means the query is not wrapped in a transaction.
        val tables = arrayOf("wallpaper_table")
        val query = AlbumQueryCallable(this, statement, 2)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database as D1.s_2, false, tables, query) as Flow<List<WallpaperEntity>>
    }

    /**
     * All four fields must be providers. They are read in this order on every call.
     */
    override fun get(): Any {
        // A new G3.l_2 is built on every call from whatever each provider returns at that moment.
        val d = (database as Provider<*>).get() as Executor
        val d2 = (callbacks as Provider<*>).get() as EventStore
        val d3 = (lock as Provider<*>).get() as WorkScheduler
        val d4 = (cache as Provider<*>).get() as SynchronizationGuard

        val b : Any
        b = G3.l_2(
                d,
                d2,
                d3,
                d4,
            )

        return b
    }

    override fun getRoot(): View? {
        val b : View?
        when (kind) {
            // Kind 6 holds a RelativeLayout; every other kind is assumed to hold a LinearLayout.
            6 -> {
                b = database as RelativeLayout
            }
            else -> {
                b = database as LinearLayout
            }
        }
        return b
    }

    /**
     * Upserts the album rows (WallpaperClickHandler kind 0) in one Room transaction.
     */
    suspend fun insertAll(arr: List<*>): Any? {
        // The block is invoked with the transaction's continuation, so P7.d_2.b0 runs inside the
        // transaction and may either return its result directly or suspend.
        val block = WallpaperClickHandler(0, this, arr)
        val db = database as D1.s_2
        return db.withTransaction { suspendCoroutineUninterceptedOrReturn<Any?> { block(it) } }
    }

    /**
     * Maps the incoming window index and period id to the owner's frame through the source and
     * refreshes the two dispatchers; it returns false, dropping the event, only when a non-null
     * period id has no mapping. A null period id stays null and still counts as mapped.
     */
    fun updateWindowState(windowIndex: Int, periodId: MediaPeriodId?): Boolean {
        val owner = database
        val source = cache as G0.i_2
        val mappedId : MediaPeriodId?
        if (periodId != null) {
            mappedId = source.s(owner, periodId) ?: return false
        } else {
            mappedId = null
        }
        val mappedIndex = source.u(owner, windowIndex)
        val dispatcher = callbacks as D7.o_2
        // A dispatcher is rebuilt only when its stored index differs from mappedIndex or v0.v_2.a
        // returns false for its period; otherwise later events for the same window reuse it.
        if (dispatcher.c != mappedIndex || !v0.v_2.a(dispatcher.d, mappedId)) {
            callbacks = D7.o_2(source.c.f as CopyOnWriteArrayList<*>, mappedIndex, mappedId)
        }
        val drmDispatcher = lock as n_2
        if (drmDispatcher.a != mappedIndex || !v0.v_2.a(drmDispatcher.b, mappedId)) {
            lock = n_2(source.d.c, mappedIndex, mappedId)
        }
        return true
    }

    /**
     * The error and canceled flag pass through unchanged; only the load times are translated.
     */
    override fun j(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2, error: IOException, canceled: Boolean) {
        if (updateWindowState(windowIndex, periodId)) {
            (callbacks as D7.o_2).n(loadInfo, translateTimes(loadData, periodId), error, canceled)
        }
    }

    /**
     * Maps the start and end times loadData.e and loadData.f through the source; when neither
     * changes the same loadData object is returned, otherwise a copy keeps b and c and carries the
     * mapped times.
     */
    fun translateTimes(loadData: x_2, periodId: MediaPeriodId?): x_2 {
        val source = cache as G0.i_2
        val owner = database
        val startTime = loadData.e
        val t1 = source.t(owner, startTime)
        val endTime = loadData.f
        val t2 = source.t(owner, endTime)
        return if (t1 == startTime && t2 == endTime) {
            loadData
        } else
            x_2(loadData.b, loadData.c, t1, t2)
    }

    override fun l(windowIndex: Int, periodId: MediaPeriodId?, loadData: x_2) {
        if (updateWindowState(windowIndex, periodId)) {
            (callbacks as D7.o_2).f(translateTimes(loadData, periodId))
        }
    }

    /**
     * Serial queue step: under lock, the callable is chained after the current tail on the
     * executor, and the tail then becomes a continuation of that result, so callables run in the
     * order they were submitted. The caller gets r, the callable's own task.
     */
    fun submitTask(callable: Callable<*>): Task<*> {

        // lock!! throws for an instance whose lock is null; the kind 4 constructor always sets it.
        synchronized(lock!!) {
            val r = (callbacks as Task<Any?>).continueWith(
                database as Executor,
                J2.c_2(callable, 8)
            )
            val cont = d5.e_2(12)
            callbacks = r.continueWith(database as Executor, cont)
            return r
        }
    }

    /**
     * Same chaining, but through continueWithTask: r completes only when the Task returned by the
     * callable completes, so the next callable also waits for that inner work.
     */
    fun submitTaskAsync(callable: Callable<*>): Task<*> {
        synchronized(lock!!) {
            val r = (callbacks as Task<Any?>).continueWithTask(database as Executor, J2.c_2(callable, 8) as com.google.android.gms.tasks.Continuation<Any?, Task<Any?>>)
            val cont = d5.e_2(12)
            callbacks = r.continueWith(database as Executor, cont)
            return r
        }
    }

    /**
     * Events that carry no load data go to the dispatcher in lock.
     */
    override fun o(windowIndex: Int, periodId: MediaPeriodId?) {
        if (updateWindowState(windowIndex, periodId)) {
            (lock as n_2).c()
        }
    }

    override fun r(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2) {
        if (updateWindowState(windowIndex, periodId)) {
            (callbacks as D7.o_2).o(loadInfo, translateTimes(loadData, periodId))
        }
    }

    /**
     * state is passed through unchanged; only window and period are remapped.
     */
    override fun w(windowIndex: Int, periodId: MediaPeriodId?, state: Int) {
        if (updateWindowState(windowIndex, periodId)) {
            (lock as n_2).d(state)
        }
    }

    override fun x(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2) {
        if (updateWindowState(windowIndex, periodId)) {
            (callbacks as D7.o_2).l(loadInfo, translateTimes(loadData, periodId))
        }
    }
}
