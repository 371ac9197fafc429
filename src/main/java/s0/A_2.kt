package s0

import android.net.Uri
import androidx.media3.common.MediaItem

/** media3 MediaItem under its short name: a(uri) builds one. */
class A_2 private constructor() {
    companion object {
        @JvmStatic
        fun a(uri: Uri): MediaItem = MediaItem.fromUri(uri)
    }
}
