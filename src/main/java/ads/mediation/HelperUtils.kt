/*
 * Gathers many unrelated platform and library callbacks into one class whose Int kind picks what
 * construct and get create, while most other callbacks return fixed values, do nothing or throw
 * UnsupportedOperationException. The companion object holds standalone helpers that share no state
 * with instances. insertTimedNode and awaitNextNode work on one shared watchdog queue:
 * WatchdogTimeout's head, its next links and its condition. insertTimedNode keeps that queue
 * sorted by due time, and awaitNextNode sleeps until the front node is due and then removes it.
 * The other helpers test a path's last entry for a .class suffix, build fixed settings, marshal
 * Bundles to bytes, draw a line Path and delete text around the cursor without splitting emoji.
 */
package ads.mediation

import android.graphics.Path
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import clock.SettingsTransform
import codecs.CodecList
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.ObjectConstructor
import components.DefaultComponents
import dbframework.FrameworkOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.media3.common.C
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import factories.IndexedComponent
import flags.FeatureFlags
import androidx.media3.exoplayer.FormatHolder
import pathsupport.PathSeparators
import pathsupport.ResourceTree
import javax.inject.Provider
import results.ResultListener
import androidx.media3.exoplayer.source.SampleStream
import seeking.Seeker
import sessions.SessionSettings
import settings.AppSettings
import settings.SettingsParser
import shapes.ShapePart
import okio.ByteString
import streamio.FilePath
import streamio.WatchdogThread
import streamio.WatchdogTimeout
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KClass
import org.json.JSONObject

/**
 * kind is fixed at construction, and construct and get branch on it to choose their result, so one
 * class can serve as several different factories.
 */
class HelperUtils(@JvmField val kind: Int) : CodecList, Seeker, SampleStream, Provider<Any?>, SupportSQLiteOpenHelper.Factory,
    SuccessContinuation<Void, Boolean>, ExtractorOutput, SettingsParser, RewardItem, ObjectConstructor<Any>,
    ResultListener {

    /**
     * Secondary constructor that always sets kind to 16; neither ShapePart argument is read.
     */
    constructor(first: ShapePart, second: ShapePart) : this(16) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    override fun onResult(code: Int, data: Serializable?) {
    }

    /**
     * Consumes nothing from the input and returns -1 on every call.
     */
    override fun read(input: ExtractorInput): Long {
        return -1L
    }

    /**
     * The JSON is never read: every parse delegates to createConfig, so it yields the same
     * defaults with an expiry one hour after the call.
     */
    override fun parse(timeProvider: SettingsTransform, json: JSONObject): AppSettings {
        return createConfig(timeProvider)
    }

    /**
     * Kind 22 gives an insertion-ordered LinkedHashSet, kind 23 a sorted ConcurrentSkipListMap,
     * and any other kind an insertion-ordered LinkedHashMap. Each call returns a new, empty
     * instance. The skip-list map has no comparator, so its keys must be mutually Comparable and
     * non-null.
     */
    override fun construct(): Any {
        return when (kind) {
            22 -> LinkedHashSet<Any?>()
            23 -> ConcurrentSkipListMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Every call reports an unseekable stream whose duration is unset.
     */
    override fun createSeekMap(): SeekMap {
        return SeekMap.Unseekable(C.TIME_UNSET)
    }

    /**
     * Ignores the format holder and the read flags. Each call sets flag value 4 on the buffer and
     * returns -4 without writing any sample data.
     */
    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.setFlags(4)
        return -4
    }

    /**
     * True only for the exact pair "secure-playback" and "video/avc"; the capabilities argument is
     * never consulted.
     */
    override fun isFeatureRequired(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    /**
     * Like seekMap and track, this output refuses track wiring by throwing, so createSeekMap is
     * the only ExtractorOutput-related member here that returns normally.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun isFeatureSupported(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun reset() {
    }

    /**
     * Kind 7 returns the shared DefaultComponents.instance, so repeated calls give the same
     * object; any other kind builds a new IndexedComponent(0) on each call.
     */
    override fun get(): Any {
        return when (kind) {
            7 -> DefaultComponents.instance
            else -> IndexedComponent(0)
        }
    }

    override fun getAmount(): Int {
        return when (kind) {
            21 -> 1
            else -> 1
        }
    }

    /**
     * Passes straight through to the platform list, which bounds the valid indexes for
     * getCodecInfoAt to 0 until this count.
     */
    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun getType(): String {
        return when (kind) {
            21 -> ""
            else -> ""
        }
    }

    override fun seekMap(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    /**
     * Builds a new FrameworkOpenHelper on each call, forwarding the configuration's context, name,
     * callback, no-backup-directory choice and data-loss-on-recovery choice unchanged.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    /**
     * Always reports ready, and maybeThrowError never throws, so a caller always sees this stream
     * as ready and error-free.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {
    }

    fun collectContextual(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
    }

    /**
     * Maps code 7 to 6 and every other code, including negative ones, to 3.
     */
    fun mapCodeValue(code: Int) : Int {
        return when (code) {
            7  -> 6
            else -> 3
        }
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    /**
     * Skips nothing and returns 0 for any position.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun startSeek(targetGranule: Long) {
    }

    /**
     * Ignores the previous result and returns a task that has already completed with true, so
     * chained work can continue without waiting.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    companion object {

        @JvmStatic
        fun insertTimedNode(
            node: WatchdogTimeout, timeoutNanos: Long, hasDeadline: Boolean
        ) {
            val lock: ReentrantLock = WatchdogTimeout.lock

            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (WatchdogTimeout.head == null) {
                // The head is a sentinel that is never due: real nodes hang off head.next, and
                // awaitNextNode returns head itself as a special signal. The daemon watchdog
                // thread is started only here, while head is null, so a daemon thread does not
                // keep the JVM alive.
                WatchdogTimeout.head = WatchdogTimeout()
                val watchdog: Thread = WatchdogThread("Okio Watchdog")
                watchdog.isDaemon = true
                watchdog.start()
            }
            // Both the due-time calculation and the sorted walk measure from this single reading,
            // so they agree on the same instant.
            val startNanos = System.nanoTime()
            // Example: startNanos 1000, timeoutNanos 500 and a deadline at 1200 give min(500, 200)
            // = 200, so timeoutAt is 1200.
            if (timeoutNanos != 0L && hasDeadline) {
                // Use whichever comes first: the timeout or the deadline.
                node.timeoutAt = startNanos + minOf(timeoutNanos, node.deadlineNanoTime() - startNanos)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = startNanos + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                // A node with neither a timeout nor a deadline has no due time, so it may not be
                // queued.
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos: Long = node.timeoutAt - startNanos
            // Offsets from startNanos are compared instead of raw timeoutAt values, which keeps
            // the order correct across nanoTime overflow. The walk stops before the first node
            // that is due strictly later, so equal times keep their insertion order. Example: with
            // queued offsets 100 and 300, a new node at 300 goes after the existing 300.
            var prev: WatchdogTimeout? = WatchdogTimeout.head!!
            while (prev != null) {
                val next: WatchdogTimeout? = prev.next
                if (next == null || remainingNanos < next.timeoutAt - startNanos) {
                    break
                }
                prev = next
            }
            node.next = prev!!.next
            prev.next = node
            // Only a new front node can shorten how long awaitNextNode should sleep, so the
            // watchdog is woken only in that case.
            if (prev === WatchdogTimeout.head) {
                WatchdogTimeout.condition.signal() // Wake up the watchdog when inserting at the front.
            }
        }

        @JvmStatic
        fun isNotClassEntry(path: FilePath) : Boolean {
            val root = ResourceTree.ROOT
            val prefix: ByteString = PathSeparators.SLASH
            val firstEntry: ByteString = path.bytes
            // Takes the text after the last slash, and falls back to the last backslash only when
            // the path has no slash at all.
            var lastSlash: Int = firstEntry.lastIndexOf(prefix)
            if (lastSlash == -1) {
                lastSlash = firstEntry.lastIndexOf(PathSeparators.BACKSLASH)
            }

            // Example: a/b/Foo.CLASS gives Foo.CLASS, and the method returns false. A two-byte
            // path with a non-null volumeLetter() gives an empty name, and the method returns
            // true. A path with no separator is checked whole.
            val entryName = if (lastSlash != -1) {
                firstEntry.substring(lastSlash + 1)
            } else if (path.volumeLetter() != null && firstEntry.size == 2) {
                ByteString.EMPTY
            } else {
                firstEntry
            }

            // The comparison ignores case, so .Class and .CLASS also count as class entries.
            return !entryName.utf8().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextNode(): WatchdogTimeout? {
            // Wait for the next event.
            var node = WatchdogTimeout.head!!.next
            // With an empty queue it sleeps up to IDLE_TIMEOUT_MILLIS. It returns head only if the
            // queue is still empty and the full idle time really passed. An early wakeup, or a
            // node arriving meanwhile, returns null so the caller loops and checks again.
            if (node == null) {
                val startNanos: Long = System.nanoTime()
                WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                return if (WatchdogTimeout.head!!.next == null && System.nanoTime() - startNanos >= WatchdogTimeout.IDLE_TIMEOUT_NANOS)
                    WatchdogTimeout.head else // The idle timeout elapsed.
                    null
            }
            // A positive wait means the front node is not due yet. The method sleeps at most that
            // long and then returns null rather than the node, because an insert at the front may
            // have signalled it early.
            val waitNanos: Long = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0) {
                WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // The head of the queue has timed out. Remove it.
            WatchdogTimeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun createConfig(timeProvider: SettingsTransform): AppSettings {
            val sessionSettings = SessionSettings(8)
            val featureFlags = FeatureFlags(true, false, false)
            return AppSettings(
                System.currentTimeMillis() + 3600000,
                sessionSettings,
                featureFlags,
                10.0,
                1.2,
                60
            )
        }

        @JvmStatic
        fun serializeBundles(list: List<*>, timestamp: Long): ByteArray {
            val toBundle = com.applovin.impl.sdk.ad.f_2(18)
            val bundles = ArrayList<Bundle?>(list.size)
            // Items are converted in list order, and the cast lets a null Bundle through, so it is
            // stored as a null entry at that position.
            for (item in list) {
                bundles.add(toBundle.apply(item) as Bundle?)
            }

            // Items go under key "c" and the timestamp under key "d"; any reader must use the same
            // keys.
            val bundle = Bundle().apply {
                putParcelableArrayList("c", bundles)
                putLong("d", timestamp)
            }

            // marshall runs before recycle because a recycled Parcel goes back to the pool and
            // must not be used again. The bytes are meant for Parcel.unmarshall on the platform
            // that produced them.
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            return parcel.marshall().also {
                parcel.recycle()
            }
        }

        @JvmStatic
        fun createLinePath(
            x1: Float, y1: Float, x2: Float, y2: Float
        ): Path {
            // Each call creates a new Path with one open straight segment from (x1, y1) to (x2,
            // y2).
            val p = Path()
            p.moveTo(x1, y1)
            p.lineTo(x2, y2)
            return p
        }

        // Deletes the text around the cursor, widened to cover any emoji spans it touches.
        @JvmStatic
        fun deleteSurroundingText(connection: InputConnection?, editable: Editable?, beforeLength: Int, afterLength: Int, mustBeOnCodePointBoundary: Boolean): Boolean {
            // Returns true only when an EmojiSpan overlaps the computed range and that widened
            // range was deleted. When no emoji span is in range, nothing is deleted and the method
            // returns false.
            var performedDeletion = false
            // Null arguments or negative lengths make the method return false at once.
            if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled; a real selection returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var spanStart: Int
                    var spanEnd: Int
                    if (mustBeOnCodePointBoundary) {
                        // Walk backwards by code points; a broken surrogate pair yields -1.
                        var charsNeeded = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        var stopLooking = false
                        if (selectionStart < 0 || textLength < selectionStart || charsNeeded < 0) {
                            spanStart = -1
                        } else {
                            spanStart = selectionStart
                            // Example: "a" followed by one emoji stored as a surrogate pair
                            // (length 3), cursor at 3, beforeLength 1. Index 2 is a low surrogate,
                            // so stopLooking is set. Index 1 is the high surrogate that completes
                            // the pair and uses up the one code point, giving spanStart 1.
                            while (charsNeeded != 0) {
                                --spanStart
                                if (spanStart < 0) {
                                    // Running off the start of the text is allowed, unless a low
                                    // surrogate is still waiting for its high half; in that case
                                    // the range is invalid.
                                    spanStart = if (stopLooking) -1 else 0
                                    break
                                }

                                val current = editable[spanStart]
                                if (stopLooking) {
                                    if (!Character.isHighSurrogate(current)) {
                                        spanStart = -1
                                        break
                                    }

                                    --charsNeeded
                                    stopLooking = false
                                } else if (!Character.isSurrogate(current)) {
                                    --charsNeeded
                                } else if (Character.isHighSurrogate(current)) {
                                    spanStart = -1
                                    break
                                } else {
                                    stopLooking = true
                                }
                            }
                        }

                        // Walk forwards by code points; a broken surrogate pair yields -1.
                        charsNeeded = Math.max(afterLength, 0)
                        val endLength = editable.length
                        var shouldIncrement = false
                        if (selectionEnd >= 0 && endLength >= selectionEnd && charsNeeded >= 0) {
                            spanEnd = selectionEnd
                            // Example: in the same text, cursor at 1 with afterLength 1. Index 1
                            // is a high surrogate, so spanEnd moves to 2 and waits for a low half.
                            // Index 2 completes the pair, giving spanEnd 3.
                            while (charsNeeded != 0) {
                                if (spanEnd >= endLength) {
                                    // Reaching the end of the text in the middle of a pair
                                    // invalidates the range; otherwise the end simply stops at the
                                    // text length.
                                    if (shouldIncrement) {
                                        spanEnd = -1
                                    }
                                    break
                                }

                                val current = editable[spanEnd]
                                if (shouldIncrement) {
                                    if (!Character.isLowSurrogate(current)) {
                                        spanEnd = -1
                                        break
                                    }

                                    --charsNeeded
                                    ++spanEnd
                                    shouldIncrement = false
                                } else if (!Character.isSurrogate(current)) {
                                    --charsNeeded
                                    ++spanEnd
                                } else if (Character.isLowSurrogate(current)) {
                                    spanEnd = -1
                                    break
                                } else {
                                    ++spanEnd
                                    shouldIncrement = true
                                }
                            }
                        } else {
                            spanEnd = -1
                        }

                        // A broken pair on either side cancels the whole delete.
                        if (spanStart == -1 || spanEnd == -1) {
                            return false
                        }
                    } else {
                        // Plain char counts, clamped to the text. Example: cursor 2 with
                        // beforeLength 5 gives 0, and cursor 2 with afterLength 10 in a 4-char
                        // text gives 4.
                        spanStart = Math.max(selectionStart - beforeLength, 0)
                        spanEnd = Math.min(selectionEnd + afterLength, editable.length)
                    }

                    // Every emoji span that overlaps the range widens it to the span's full
                    // extent, so no emoji is cut in half. Example: range 3..4 touching a span at
                    // 2..6 becomes 2..6.
                    val spans = editable.getSpans(
                        spanStart,
                        spanEnd,
                        EmojiSpan::class.java
                    )
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val startSpan = editable.getSpanStart(span)
                            val endSpan = editable.getSpanEnd(span)
                            spanStart = Math.min(startSpan, spanStart)
                            spanEnd = Math.max(endSpan, spanEnd)
                        }

                        // The bounds are clamped again because span positions were taken as they
                        // are.
                        spanStart = Math.max(spanStart, 0)
                        spanEnd = Math.min(spanEnd, editable.length)
                        // Wrapping the delete in a batch edit lets the input method treat it as a
                        // single change.
                        connection.beginBatchEdit()
                        editable.delete(spanStart, spanEnd)
                        connection.endBatchEdit()
                        performedDeletion = true
                    }
                }
            }

            return performedDeletion
        }
    }
}
