package D0

import android.content.ClipData
import android.view.ContentInfo

/** androidx.core ContentInfoCompat.Compat (package-private there): the wrapped platform ContentInfo. */
interface c_2 {
    fun b(): ContentInfo
    fun d(): Int
    fun e(): ClipData
    fun j(): Int
}
