/*
 * Reports a reward of type "vungle" with amount 1. The companion holds a byte-level binary search
 * over sorted, newline-terminated entries. Each step narrows a [lo, hi) byte range, snaps the
 * midpoint back to an entry start and compares that entry byte by byte, unsigned, with the
 * dot-joined labels. It then moves lo past the entry or hi down to the newline before it, and
 * returns null once the range is empty.
 */
package app.reward

import com.google.android.gms.ads.rewarded.RewardItem
import java.nio.charset.StandardCharsets

class VungleReward : RewardItem {
    override fun getType(): String = "vungle"

    override fun getAmount(): Int = 1

    companion object {
        /**
         * Binary search over the newline-separated entries of [content] for the entry that equals
         * the labels of [splitLabels] from [labelIndex] on, joined with dots.
         */
        @JvmStatic
        fun findSuffixMatch(
            content: ByteArray,
            splitLabels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            var hi = content.size
            var lo = 0
            while (lo < hi) {
                // Go back to the newline before the middle of the range.
                var mid = (lo + hi) / 2
                // mid can reach -1, which means the entry starts at offset 0.
                while (mid > -1 && content[mid] != '\n'.code.toByte()) {
                    --mid
                }

                val lineStart = mid + 1

                // Find the newline that ends the current entry.
                var count = 1
                var lineEnd: Int
                // This scan starts one byte past lineStart, so content must end with a newline for
                // it to stop inside the array.
                while (true) {
                    lineEnd = lineStart + count
                    if (content[lineEnd] == '\n'.code.toByte()) {
                        break
                    }
                    count++
                }
                val entryLength = lineEnd - lineStart

                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var compareResult = 0
                while (true) {
                    val labelByte =
                        if (expectDot) {
                            expectDot = false
                            // 46 is the dot byte placed between labels.
                            46
                        } else {
                            splitLabels[currentLabel][labelByteIndex].toInt() and 0xff
                        }
                    // A positive result means the labels sort after this entry, and a negative one
                    // means before it.
                    compareResult = labelByte - (content[lineStart + lineByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    lineByteIndex++
                    labelByteIndex++
                    if (lineByteIndex == entryLength) {
                        break
                    }
                    if (splitLabels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == splitLabels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // This is -1 so that the increment after the dot comparison brings it to 0 for
                    // the next label.
                    labelByteIndex = -1
                }

                // If the bytes match so far, lengths decide. With labels ["b","c"] and entry
                // "b.c", both remainders are 0 and "b.c" is returned. With entry "b", 1 label byte
                // remains against 0 line bytes, so the labels sort after it and lo moves on.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        lo = lineEnd + 1
                        continue
                    }
                    val lineBytesLeft = entryLength - lineByteIndex
                    var labelBytesLeft = splitLabels[currentLabel].size - labelByteIndex
                    for (index in currentLabel + 1 until splitLabels.size) {
                        labelBytesLeft += splitLabels[index].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return String(content, lineStart, entryLength, StandardCharsets.UTF_8)
                        }
                        lo = lineEnd + 1
                        continue
                    }
                }
                // Labels that sort before the entry, or are shorter than it, end the range at the
                // newline before it; for the first entry hi becomes -1 and the loop ends.
                hi = mid
            }
            return null
        }
    }
}
