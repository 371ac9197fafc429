/*
 * Lets codec lookup walk codecs by index from 0 to getCodecCount() minus one and ask, per
 * capabilities, whether a feature is supported or required.
 */
package codecs

import android.media.MediaCodecInfo

/** media3 MediaCodecUtil.MediaCodecListCompat (private there): the device's codec list. */
interface CodecList {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): MediaCodecInfo
    fun secureDecodersExplicit(): Boolean
    fun isFeatureSupported(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun isFeatureRequired(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
