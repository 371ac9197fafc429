package seeking

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** media3's OggSeeker (package-private there): finds positions in an Ogg stream. */
interface Seeker {
    /** Reads for the pending seek: a position to go to, or a negative value when done. */
    fun read(input: ExtractorInput): Long
    fun createSeekMap(): SeekMap?
    fun startSeek(targetGranule: Long)
    /** Drops the seeker's state. */
    fun reset()
}
