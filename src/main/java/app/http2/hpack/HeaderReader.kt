package app.http2.hpack

import okhttp3.internal.http2.Huffman
import N7.b_2
import N7.e_2
import N7.t_2
import T7.i_2
import T7.l_2
import okio.buffer
import java.io.EOFException
import java.io.IOException
import java.util.ArrayList

// --- HPACK READER ---
class HeaderReader(source: t_2) {
    val headerList = ArrayList<b_2>()
    val source = source.buffer()
    var dynamicTable = arrayOfNulls<b_2>(8)
    var nextDynamicIndex = dynamicTable.size - 1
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
        System.arraycopy(dynamicTable, nextDynamicIndex + 1, dynamicTable, nextDynamicIndex + 1 + entriesToEvict, headerCount)
        nextDynamicIndex += entriesToEvict
        return entriesToEvict
    }

    @Throws(IOException::class)
    fun getName(index: Int): l_2 {
        if (index >= 0 && index <= e_2.STATIC_HEADER_TABLE.size - 1) {
            return e_2.STATIC_HEADER_TABLE[index].name
        }
        val dynamicTableIndex = index - e_2.STATIC_HEADER_TABLE.size
        val tableIndex = nextDynamicIndex + 1 + dynamicTableIndex
        if (tableIndex >= 0 && tableIndex < dynamicTable.size) {
            return dynamicTable[tableIndex]!!.name
        }
        throw IOException("Header index too large ${index + 1}")
    }

    fun insertIntoDynamicTable(entry: b_2) {
        headerList.add(entry)
        val delta = entry.hpackSize
        if (delta > maxDynamicTableByteCount) {
            dynamicTable.fill(null)
            nextDynamicIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return
        }
        val bytesToRecover = dynamicTableByteCount + delta - maxDynamicTableByteCount
        evictEntries(bytesToRecover)
        if (headerCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<b_2>(dynamicTable.size * 2)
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
    fun readByteString(): l_2 {
        val firstByte = source.readByte().toInt()
        val huffmanDecode = firstByte and 0x80 == 0x80
        val length = readInt(firstByte and 0xff, 0x7f).toLong()
        if (huffmanDecode) {
            val decodedBuffer = i_2()
            Huffman.decode(source, length, decodedBuffer)
            return decodedBuffer.readByteString(decodedBuffer.size)
        } else {
            return source.readByteString(length)
        }
    }
}
