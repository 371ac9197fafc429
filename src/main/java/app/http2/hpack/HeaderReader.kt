/*
 * Decodes the parts of an HPACK header block: prefixed integers, length-prefixed string literals
 * that may be Huffman-coded, and names looked up in the static table or a byte-bounded dynamic
 * table. The dynamic table fills its array from the end toward index 0, so the newest entry sits
 * at nextDynamicIndex + 1 and the oldest in the last slot. Each insertion evicts from that oldest
 * end until the byte budget fits. getName counts dynamic indices from the newest entry.
 */
package app.http2.hpack

import okhttp3.internal.http2.Huffman
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Hpack
import okio.Source
import okio.Buffer
import okio.ByteString
import okio.buffer
import java.io.EOFException
import java.io.IOException
import java.util.ArrayList

// --- HPACK READER ---
class HeaderReader(source: Source) {
    val headerList = ArrayList<Header>()
    val source = source.buffer()
    var dynamicTable = arrayOfNulls<Header>(8)
    var nextDynamicIndex = dynamicTable.size - 1
    /**
     * headerCount and dynamicTableByteCount track the live entries and the sum of their hpackSize.
     * Insertion keeps that sum at or under maxDynamicTableByteCount.
     */
    var headerCount = 0
    var dynamicTableByteCount = 0
    var maxDynamicTableByteCount = 4096

    fun evictEntries(bytesToRecover: Int): Int {
        var bytesToRecover = bytesToRecover
        var entriesToEvict = 0
        if (bytesToRecover <= 0) return 0
        for (j in dynamicTable.size - 1 downTo nextDynamicIndex) {
            if (bytesToRecover <= 0) break
            val toEvict = dynamicTable[j]!!
            bytesToRecover -= toEvict.hpackSize
            dynamicTableByteCount -= toEvict.hpackSize
            headerCount--
            entriesToEvict++
        }
        // The survivors shift toward the end by the number evicted, so the oldest survivor lands
        // in the last slot again. headerCount is already reduced here, so only live entries move.
        System.arraycopy(dynamicTable, nextDynamicIndex + 1, dynamicTable, nextDynamicIndex + 1 + entriesToEvict, headerCount)
        nextDynamicIndex += entriesToEvict
        return entriesToEvict
    }

    @Throws(IOException::class)
    fun getName(index: Int): ByteString {
        if (index >= 0 && index <= Hpack.STATIC_HEADER_TABLE.size - 1) {
            return Hpack.STATIC_HEADER_TABLE[index].name
        }
        val dynamicTableIndex = index - Hpack.STATIC_HEADER_TABLE.size
        // Index equal to the static table size maps to nextDynamicIndex + 1, the newest dynamic
        // entry.
        val tableIndex = nextDynamicIndex + 1 + dynamicTableIndex
        if (tableIndex >= 0 && tableIndex < dynamicTable.size) {
            return dynamicTable[tableIndex]!!.name
        }
        throw IOException("Header index too large ${index + 1}")
    }

    fun insertIntoDynamicTable(entry: Header) {
        headerList.add(entry)
        val delta = entry.hpackSize
        // An entry larger than the whole budget empties the table and is not stored.
        if (delta > maxDynamicTableByteCount) {
            dynamicTable.fill(null)
            nextDynamicIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return
        }
        // A value of zero or less means the entry already fits, and evictEntries removes nothing.
        val bytesToRecover = dynamicTableByteCount + delta - maxDynamicTableByteCount
        evictEntries(bytesToRecover)
        if (headerCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<Header>(dynamicTable.size * 2)
            // The old entries go into the upper half so they stay at the end, and new inserts
            // continue downward from the old size minus one.
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextDynamicIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[nextDynamicIndex--] = entry
        headerCount += 1
        dynamicTableByteCount += delta
    }

    @Throws(EOFException::class)
    fun readInt(firstByte: Int, prefixMask: Int): Int {
        val prefix = firstByte and prefixMask
        // With prefixMask 31, the bytes 31, 154 and 10 give 31 + 26 + (10 shl 7) = 1337. A prefix
        // below the mask is the whole value.
        if (prefix < prefixMask) return prefix
        var result = prefixMask
        var shift = 0
        while (true) {
            val b = source.readByte().toInt()
            if (b and 0x80 != 0) {
                result += b and 0x7f shl shift
                shift += 7
            } else {
                return result + ((b and 0xff) shl shift)
            }
        }
    }

    @Throws(EOFException::class)
    fun readByteString(): ByteString {
        val firstByte = source.readByte().toInt()
        val huffmanDecode = firstByte and 0x80 == 0x80
        val length = readInt(firstByte and 0xff, 0x7f).toLong()
        if (huffmanDecode) {
            val decodedBuffer = Buffer()
            Huffman.decode(source, length, decodedBuffer)
            return decodedBuffer.readByteString(decodedBuffer.size)
        } else {
            return source.readByteString(length)
        }
    }
}
