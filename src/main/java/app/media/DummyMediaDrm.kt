/*
 * Gathers several small behaviours behind one class whose int type field picks what the factory
 * methods build. Session and key calls on the DRM side either do nothing or throw, while the
 * provider and constructor calls hand out new collections, executors or clocks. Companion helpers
 * encode protocol lists as length-prefixed bytes and turn strings or files into okio paths through
 * PathParser. createTrackSelections sorts every definition's tracks by bitrate, steps them upward
 * in log-scale order while feeding each bitrate snapshot to AdaptiveSelection.addCheckpoints, and
 * then builds one AdaptiveSelection per non-empty definition. getDatabase lazily creates the
 * shared AppDatabase behind a double-checked lock.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.MediaDrmException
import anim.KeyframeSource
import collect.FixedList
import collect.FixedListBuilder
import collect.NaturalOrder
import collect.SortedKeysBuilder
import collect.ValuesView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.ObjectConstructor
import com.lorriren.fluidwallpaper.livewallpaper.data.local.db.AppDatabase
import com.google.firebase.components.Component
import androidx.media3.decoder.CryptoConfig
import db.DatabaseFactory
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import drm.MediaDrmApi
import exec.WrappedExecutor
import typeface.FontEntry
import com.airbnb.lottie.value.Keyframe
import javax.inject.Provider
import okio.Buffer
import okio.Path
import java.io.File
import java.util.Arrays
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executors
import okhttp3.Protocol
import pathing.PathParser
import runtime.RuntimeDefaults
import shared.FactoryWrapper
import androidx.media3.exoplayer.analytics.PlayerId
import source.TrackGroup
import text.MarkedText
import com.google.android.datatransport.runtime.time.UptimeClock
import timing.TimestampMapper
import trace.TraceSink
import tracks.AdaptiveSelection
import tracks.Checkpoint
import tracks.TrackDefinition
import tracks.TrackSelection
import androidx.media3.common.util.Log

/**
 * Shared no-op implementation; [type] selects what [construct] and [get] produce.
 */
open class DummyMediaDrm(@JvmField val type: Int) :
    Provider<Any?>,
    MediaDrmApi,
    TimestampMapper,
    Continuation<Any?, Any?>,
    KeyframeSource,
    TraceSink,
    ObjectConstructor<Any> {

    companion object {
        @JvmField
        var primary: DummyMediaDrm? = null

        @JvmField
        var secondary: DummyMediaDrm? = null

        /**
         * Keeps the input order, drops HTTP_1_0 and maps the rest through okhttp's
         * Protocol.toString, which gives the wire identifier such as http/1.1 or h2.
         */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.mapTo(ArrayList()) { it.toString() }

        /**
         * Writes each name as one length byte followed by its UTF-8 text. For example, [HTTP_1_1,
         * HTTP_2] becomes 8, "http/1.1", 2, "h2", which is 12 bytes.
         */
        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (name in protocolNames(protocols)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reads back everything written so far, which drains the buffer into a single array.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * The text is copied into an okio Buffer because PathParser.parse takes its input from a
         * buffer. normalize is passed through unchanged.
         */
        @JvmStatic
        fun toPath(text: String, normalize: Boolean): Path {
            val buffer = Buffer()
            buffer.writeUtf8(text)
            return PathParser.parse(buffer, normalize)
        }

        /**
         * Uses File.toString, which is the path as it was constructed, and never asks for
         * normalization.
         */
        @JvmStatic
        fun fileToPath(file: File): Path = toPath(file.toString(), false)

        /**
         * True only when the java.vm.name property equals Dalvik exactly. A missing property gives
         * null, which compares false.
         */
        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }

    /**
     * The argument is cast to FontEntry, so any other type throws ClassCastException.
     */
    fun entryFlag(entry: Any): Boolean = (entry as FontEntry).flag

    fun isMarkedText(sequence: CharSequence): Boolean = sequence is MarkedText

    /**
     * Returns the registrar's components in their original order. Each component with a non-null
     * name is replaced by the result of withFactory, given a FactoryWrapper of kind 5 that holds
     * the name and the original component. Unnamed components pass through unchanged.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<Component<*>> {
        val list = ArrayList<Component<*>>()
        for (component in registrar.components) {
            var current: Component<*> = component
            val name = current.name
            if (name != null) {
                val factory = FactoryWrapper(5, name, current)
                // The cast to Component<Any?> lets the star-projected component accept the wrapper
                // as its factory.
                current = (current as Component<Any?>).withFactory(factory)
            }
            list.add(current)
        }
        return list
    }

    override fun acquire() {}

    override fun isCacheEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun adjustTime(time: Long): Long = time

    override fun closeSession(sessionId: ByteArray) {}

    /**
     * Returns a new empty instance on every call: a TreeSet for type 22, an ArrayList for type 23,
     * and a TreeMap for any other type. The TreeSet and TreeMap use natural ordering, so the
     * elements or keys added later must be mutually Comparable.
     */
    override fun construct(): Any = when (type) {
        22 -> TreeSet<Any>()
        23 -> ArrayList<Any>()
        else -> TreeMap<Any, Any>()
    }

    override fun currentKeyframe(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    override fun isValueChanged(progress: Float): Boolean = false

    override fun bindSessionOwner(sessionId: ByteArray, owner: PlayerId) {}

    override fun startDelayProgress(): Float = 0.0f

    /**
     * Type 1 creates a separate single-thread executor on every call. Type 7 returns the shared
     * RuntimeDefaults.DEFAULT. Any other value gives a new UptimeClock.
     */
    override fun get(): Any = when (type) {
        1 -> WrappedExecutor(Executors.newSingleThreadExecutor(), 0)
        7 -> RuntimeDefaults.DEFAULT
        else -> UptimeClock()
    }

    override fun getProvisionRequest(): ExoMediaDrm.ProvisionRequest {
        throw IllegalStateException()
    }

    override fun cryptoType(): Int = 1

    override fun description(): String? = null

    override fun isEmpty(): Boolean = true

    override fun payload(): ByteArray? = null

    override fun reset() {}

    override fun createCryptoConfig(sessionId: ByteArray): CryptoConfig {
        throw IllegalStateException()
    }

    override fun setEventListener(listener: ExoMediaDrm.OnEventListener) {}

    override fun endProgress(): Float = 1.0f

    override fun keyRequest(
        scope: ByteArray,
        schemeDatas: List<Any?>?,
        keyType: Int,
        optionalParameters: HashMap<String, String>?
    ): ExoMediaDrm.KeyRequest {
        throw IllegalStateException()
    }

    /**
     * Opening a session always fails with the checked MediaDrmException, so callers never receive
     * a session id. The other session-dependent calls throw IllegalStateException instead.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun record(timestamp: Long, message: String) {}

    override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    override fun provideProvisionResponse(response: ByteArray) {
        throw IllegalStateException()
    }

    override fun requiresSecureDecoder(mimeType: String, sessionId: ByteArray): Boolean {
        throw IllegalStateException()
    }

    override fun queryKeyStatus(sessionId: ByteArray): Map<String, String> {
        throw IllegalStateException()
    }

    override fun release() {}

    override fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray) {
        throw IllegalStateException()
    }

    fun createTrackSelections(definitions: Array<TrackDefinition?>): Array<TrackSelection?> {
        // Only definitions with more than one track get a checkpoint builder, each seeded with a
        // (0, 0) checkpoint. The null entries keep the list's indices aligned with definitions.
        val checkpointBuilders = ArrayList<FixedListBuilder?>()
        for (definition in definitions) {
            if (definition != null && definition.tracks.size > 1) {
                val builder = FixedList.builder()
                builder.add(Checkpoint(0L, 0L))
                checkpointBuilders.add(builder)
            } else {
                checkpointBuilders.add(null)
            }
        }
        val length = definitions.size
        // Sorted bitrates per definition; unknown bitrates (-1) count as 0.
        val trackBitrates = Array(length) { LongArray(0) }
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition == null) {
                trackBitrates[i] = LongArray(0)
            } else {
                val tracks = definition.tracks
                trackBitrates[i] = LongArray(tracks.size)
                for (j in tracks.indices) {
                    var bitrate = definition.group.formats[tracks[j]].bitrate
                    if (bitrate == -1L) {
                        bitrate = 0L
                    }
                    trackBitrates[i][j] = bitrate
                }
                // Sorting ascending makes index 0 the lowest bitrate, so later steps can move a
                // definition up one track at a time.
                Arrays.sort(trackBitrates[i])
            }
        }
        // selectedIndices[i] is the position in definition i's sorted bitrates that is currently
        // chosen. Every definition starts at 0, the lowest bitrate.
        val selectedIndices = IntArray(length)
        val currentBitrates = LongArray(length)
        for (i in 0 until length) {
            val bitrates = trackBitrates[i]
            // A definition with no tracks contributes 0 to every snapshot.
            currentBitrates[i] = if (bitrates.isEmpty()) 0L else bitrates[0]
        }
        // The first snapshot has every definition at its lowest bitrate.
        AdaptiveSelection.addCheckpoints(checkpointBuilders, currentBitrates)
        // Switch points keyed by their relative position on a log scale of bitrates.
        val switchOrder = SortedKeysBuilder(NaturalOrder.INSTANCE).listValues().build()
        for (i in 0 until length) {
            val bitrates = trackBitrates[i]
            if (bitrates.size > 1) {
                val logBitrates = DoubleArray(bitrates.size)
                for (j in bitrates.indices) {
                    val bitrate = bitrates[j]
                    // A zero bitrate maps to 0.0 instead of log(0), which would be negative
                    // infinity.
                    logBitrates[j] = if (bitrate == 0L) 0.0 else Math.log(bitrate.toDouble())
                }
                val last = bitrates.size - 1
                // For example, bitrates 1000, 4000 and 16000 give a range of 2·ln 4. The two
                // midpoints lie 0.5·ln 4 and 1.5·ln 4 above the first log, so their keys are 0.25
                // and 0.75.
                val range = logBitrates[last] - logBitrates[0]
                var j = 0
                while (j < last) {
                    // Each key is the midpoint between two neighbouring log bitrates, scaled into
                    // 0..1 across the definition's range. When all bitrates are equal the range is
                    // 0, and every switch point goes to key 1.0.
                    val middle = (logBitrates[j] + logBitrates[j + 1]) * 0.5
                    j++
                    switchOrder.put(if (range == 0.0) 1.0 else (middle - logBitrates[0]) / range, i)
                }
            }
        }
        // The values view is cached on the builder, so it is created and stored only on first use.
        var values = switchOrder.valuesView
        if (values == null) {
            values = ValuesView(0, switchOrder)
            switchOrder.valuesView = values
        }
        // order lists definition indices by ascending switch key, so the definition whose next
        // step comes earliest on its own log scale moves up first.
        val order = FixedList.copyOf(values)
        for (i in 0 until order.size) {
            val index = order[i] as Int
            // Each entry advances that definition one track up its sorted list. A fresh snapshot
            // of all current bitrates is then recorded.
            val next = ++selectedIndices[index]
            currentBitrates[index] = trackBitrates[index][next]
            AdaptiveSelection.addCheckpoints(checkpointBuilders, currentBitrates)
        }
        // Only definitions that have a checkpoint builder get their final bitrate doubled, for one
        // last snapshot.
        for (i in definitions.indices) {
            if (checkpointBuilders[i] != null) {
                currentBitrates[i] *= 2L
            }
        }
        AdaptiveSelection.addCheckpoints(checkpointBuilders, currentBitrates)
        // A definition without a builder gets an empty list, which keeps checkpoints index-aligned
        // with definitions.
        val allCheckpoints = FixedList.builder()
        for (i in checkpointBuilders.indices) {
            val builder = checkpointBuilders[i]
            allCheckpoints.add(if (builder == null) FixedList.empty() else builder.build())
        }
        val checkpoints = allCheckpoints.build()
        val selections = arrayOfNulls<TrackSelection>(definitions.size)
        // A null or trackless definition leaves its selection null. A single track gets an
        // AdaptiveSelection fixed on that track, and several tracks get one spanning all of them.
        for (i in definitions.indices) {
            val definition = definitions[i]
            if (definition != null) {
                val tracks = definition.tracks
                if (tracks.isNotEmpty()) {
                    val group: TrackGroup = definition.group
                    val selection: AdaptiveSelection
                    if (tracks.size == 1) {
                        selection = AdaptiveSelection(group, tracks[0])
                    } else {
                        val trackCheckpoints = checkpoints[i] as FixedList
                        selection = AdaptiveSelection(group, tracks)
                        if (AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS < AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS) {
                            Log.w(
                                "AdaptiveTrackSelection",
                                "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs"
                            )
                        }
                        FixedList.copyOf(trackCheckpoints)
                    }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    /**
     * As a Continuation this ignores the task and always yields null.
     */
    override fun then(task: Task<Any?>): Any? = null

    /**
     * Throws NameNotFoundException when the package is not installed. Otherwise returns the
     * signatures field of the package info, which may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? =
        manager.getPackageInfo(packageName, 64).signatures

    /**
     * Uses the same cast as entryFlag, so a non-FontEntry argument throws ClassCastException.
     */
    fun entryValue(entry: Any): Int = (entry as FontEntry).value

    /**
     * Returns AppDatabase.INSTANCE when it is set. Otherwise builds the database under one lock
     * shared by all instances, unless INSTANCE was set meanwhile, and stores it in INSTANCE.
     */
    fun getDatabase(context: Context): AppDatabase {
        val existing = AppDatabase.INSTANCE
        if (existing != null) {
            return existing
        }
        return synchronized(AppDatabase::class.java) {
            AppDatabase.INSTANCE?.let { return it }
            // The application context is used so the singleton does not hold on to the activity or
            // service that was passed in.
            val applicationContext = context.applicationContext
            val builder = DatabaseFactory.builder(applicationContext, AppDatabase::class.java, "app_database")
            builder.migrationRequired = false
            builder.destructiveFallback = true
            val database = builder.build() as AppDatabase
            AppDatabase.INSTANCE = database
            database
        }
    }
}
