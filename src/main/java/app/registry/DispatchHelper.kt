/*
 * Gathers many unrelated callbacks in one class, where the type fixed at construction picks the
 * branch each method takes. These include mapping Pair2, Result, cursors and transport-context
 * rows, and encoding or parsing crash-report pieces as JSON. They also supply executors or a
 * transport factory to component registration, look up FLAC or MIDI extractor constructors by
 * reflection, log remote-config fetch results and forward ad revenue. The only state is type, and
 * onPaidEvent, a, onSuccess and evaluate behave the same whatever it is. Parsing threads builds a
 * nested type-16 helper for their frames.
 */
package app.registry

import com.google.firebase.components.ComponentFactory
import executors.MainThreadExecutor
import transport.TransportContexts
import com.google.firebase.components.ComponentContainer
import lifecycle.LifecycleObserver
import com.google.android.datatransport.runtime.util.PriorityMapping
import androidx.media3.extractor.Extractor
import report.BinaryImage
import report.FileEntry
import report.FrameList
import report.NativeLibraryInfo
import report.ThreadEntry
import report.CrashReport
import codec.JsonCodec
import app.config.RemoteConfigHelper
import revenue.AdRevenueTracker
import tuple.Pair2
import events.EventListener
import result.Result
import callback.ResultCallback
import tasks.TaskListener
import com.applovin.impl.tr
import com.applovin.impl.vb
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import executors.ExecutorsRegistrar
import executors.TransportRegistrar
import com.inmobi.media.x0_2
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

// type selects which behaviour each callback method performs
class DispatchHelper(
    val type: Int
) : EventListener, ComponentFactory<Any?>, LifecycleObserver, OnSuccessListener<Any?>, ResultCallback, OnPaidEventListener, OnCompleteListener<Any?>, TaskListener, vb.b_2 {

    /**
     * 5 and 6 take a side of a Pair2, 7 queries, 8 tests for rows, and 0 unwraps a Result. Every
     * other type encodes o as a CrashReport, and o of any other class throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            5 -> {
                (o as Pair2).first
            }
            6 -> {
                (o as Pair2).second
            }
            7 -> {
                val sqLiteDatabase = o as SQLiteDatabase
                // The join keeps only transport contexts with at least one row in events, and
                // distinct collapses a context shared by many events to one row; with no events
                // the result is an empty list.
                val query =
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                // The query has no placeholders, so an empty argument array is passed.
                val cursor = sqLiteDatabase.rawQuery(query, arrayOf<String>())
                try {
                    val arrayList = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                        val builder = TransportContexts.builder()
                        // Column indexes follow the SELECT order: 0 is _id, which is not read
                        // here, then 1 backend_name, 2 priority and 3 extras.
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityMapping.valueOf(cursor.getInt(2))
                        val s = cursor.getString(3)
                        // A NULL extras column stays null rather than being decoded.
                        builder.extras =
                            if (s == null) null as ByteArray? else Base64.decode(s, 0)
                        arrayList.add(builder.build())
                    }
                    arrayList
                } finally {
                    // Closing in finally releases the cursor even when reading or decoding a row
                    // throws.
                    cursor.close()
                }
            }
            8 -> {
                (o as Cursor).count > 0
            }
            0 -> {
                (o as Result).value
            }
            else -> {
                val settings = o as CrashReport
                // The report is encoded to a JSON string, and that string's UTF-8 bytes are
                // returned.
                JsonCodec.encoder.encode(settings).toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    override fun a(value: Any?) {
        // Type is not consulted; a value of any other class throws ClassCastException before tr.d
        // runs.
        val adView = value as com.applovin.impl.adview.b_2
        tr.d(adView)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getExtractorConstructor(): Constructor<*>? {
        return when (type) {
            // isAvailable is static, so it is invoked with a null receiver. Any result other than
            // Boolean.TRUE, including null, returns null instead of a constructor.
            9 -> {
                val lib = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                val isAvailable = lib.getMethod("isAvailable").invoke(null)
                if (java.lang.Boolean.TRUE != isAvailable) {
                    null
                } else {
                    val cls = Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    // asSubclass throws ClassCastException if the loaded class is not an
                    // Extractor.
                    val asSubclass = cls.asSubclass(Extractor::class.java)
                    // The returned constructor takes a single int argument.
                    asSubclass.getConstructor(Integer.TYPE)
                }
            }
            else -> {
                // Every type other than 9 resolves the MIDI extractor's no-argument constructor;
                // an absent class makes Class.forName throw ClassNotFoundException to the caller.
                val cls2 = Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                val asSubclass2 = cls2.asSubclass(Extractor::class.java)
                asSubclass2.getConstructor()
            }
        }
    }

    @Throws(IOException::class)
    fun parse(reader: JsonReader): Any? {
        return when (type) {
            // Fields may arrive in any order, unknown names are skipped, and a repeated name keeps
            // its last value.
            12 -> {
                with(reader) {
                    var libraryName: String? = null
                    var arch: String? = null
                    var buildId: String? = null
                    beginObject()
                    while (hasNext()) {
                        when (nextName()) {
                            "libraryName" -> libraryName =
                                nextString() ?: throw NullPointerException("Null libraryName")
                            "arch" -> arch = nextString() ?: throw NullPointerException("Null arch")
                            "buildId" -> buildId = nextString() ?: throw NullPointerException("Null buildId")
                            else -> skipValue()
                        }
                    }
                    endObject()
                    // Absent fields are listed in the order arch, libraryName, buildId; e.g. an
                    // object holding only libraryName fails with "Missing required properties:
                    // arch buildId".
                    var missing = ""
                    if (arch == null) missing += " arch"
                    if (libraryName == null) missing += " libraryName"
                    if (buildId == null) missing += " buildId"
                    if (missing.isNotEmpty())
                        throw IllegalStateException("Missing required properties:$missing")
                    // The constructor takes arch first, unlike the order the fields are read.
                    NativeLibraryInfo(arch!!, libraryName!!, buildId!!)
                }
            }
            13 -> {
                with(reader) {
                    var filename: String? = null
                    var contents: ByteArray? = null
                    beginObject()
                    while (hasNext()) {
                        when (nextName()) {
                            "filename" -> filename = nextString() ?: throw NullPointerException("Null filename")
                            "contents" -> {
                                // contents arrive as Base64 text and are stored decoded.
                                contents = Base64.decode(nextString(), 2)
                                    ?: throw NullPointerException("Null contents")
                            }
                            else -> skipValue()
                        }
                    }
                    endObject()
                    var missing = ""
                    if (filename == null) missing += " filename"
                    if (contents == null) missing += " contents"
                    if (missing.isNotEmpty())
                        throw IllegalStateException("Missing required properties:$missing")
                    FileEntry(filename!!, contents!!)
                }
            }
            14 -> {
                with(reader) {
                    var name: String? = null
                    // Boxed so that null means the field never appeared; a present importance of 0
                    // still passes the check.
                    var importance: Int? = null
                    // frames is parsed by JsonCodec.parseList, which is given a type-16 helper;
                    // that helper's parse reaches the else branch and so delegates to
                    // JsonCodec.parseFrame.
                    var frames: FrameList? = null
                    beginObject()
                    while (hasNext()) {
                        when (nextName()) {
                            "name" -> name = nextString() ?: throw NullPointerException("Null name")
                            "importance" -> importance = nextInt()
                            "frames" -> frames = JsonCodec.parseList(this, DispatchHelper(16))
                            else -> skipValue()
                        }
                    }
                    endObject()
                    var missing = ""
                    if (name == null) missing += " name"
                    if (importance == null) missing += " importance"
                    if (frames == null) missing += " frames"
                    if (missing.isNotEmpty())
                        throw IllegalStateException("Missing required properties:$missing")
                    ThreadEntry(name!!, importance!!, frames!!)
                }
            }
            15 -> {
                with(reader) {
                    var baseAddress: Long? = null
                    var size: Long? = null
                    var name: String? = null
                    // uuid is optional: it is not in the missing-property check and stays null
                    // when absent. When present, it is Base64-decoded and read as UTF-8 text.
                    var uuid: String? = null
                    beginObject()
                    while (hasNext()) {
                        when (nextName()) {
                            "baseAddress" -> baseAddress = nextLong()
                            "size" -> size = nextLong()
                            "name" -> name = nextString() ?: throw NullPointerException("Null name")
                            "uuid" -> uuid = String(Base64.decode(nextString(), Base64.NO_WRAP), CrashReport.UTF_8)
                            else -> skipValue()
                        }
                    }
                    endObject()
                    var missing = ""
                    if (baseAddress == null) missing += " baseAddress"
                    if (size == null) missing += " size"
                    if (name == null) missing += " name"
                    if (missing.isNotEmpty())
                        throw IllegalStateException("Missing required properties:$missing")
                    // The argument order is baseAddress, name, uuid, size, which differs from the
                    // read order.
                    BinaryImage(baseAddress!!, name!!, uuid, size!!)
                }
            }
            else -> JsonCodec.parseFrame(reader)
        }
    }

    override fun create(container: ComponentContainer): Any? {
        return when (type) {
            // Types 1 to 3 pick among three ScheduledExecutorService holders, with 2 mapping to c
            // and 3 to b.
            1 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            2 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            3 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            // Only the default branch reads container; every type outside 1 to 4 builds the
            // transport factory from it.
            4 -> MainThreadExecutor.INSTANCE
            else -> TransportRegistrar.transportFactory(container)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Only type 25 reacts, and other types ignore the completed task. Both outcomes log the
        // threshold as RemoteConfigHelper reports it at that moment.
        if (type == 25) {
            val success = task.isSuccessful
            if (success) {
                Log.d("RemoteConfigLogTag", "fetch success, total_ads_revenue_threshold:${RemoteConfigHelper.getTotalAdsRevenueThreshold()}")
            } else {
                Log.d("RemoteConfigLogTag", "fetch failed, total_ads_revenue_threshold:${RemoteConfigHelper.getTotalAdsRevenueThreshold()}")
            }
        }
    }

    override fun evaluate(value: Int, pageWidth: Int, composite: Int, scrollX: Int, scrollY: Int): Boolean {
        // Returns false for every argument and every type.
        return false
    }

    override fun onPaidEvent(value: AdValue) {
        // Every type, including those outside 19 to 23, passes the value to the same tracker
        // singleton.
        when (type) {
            19 -> AdRevenueTracker.getInstance().track(value)
            20 -> AdRevenueTracker.getInstance().track(value)
            21 -> AdRevenueTracker.getInstance().track(value)
            22 -> AdRevenueTracker.getInstance().track(value)
            23 -> AdRevenueTracker.getInstance().track(value)
            else -> AdRevenueTracker.getInstance().track(value)
        }
    }

    override fun onSuccess(result: Any?) {
        // Runs the same for every type; a result that is not AppSetIdInfo throws
        // ClassCastException.
        x0_2.a(result as AppSetIdInfo)
    }
}
