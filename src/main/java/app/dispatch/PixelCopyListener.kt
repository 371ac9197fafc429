/*
 * Relays a PixelCopy completion code, with the shared boolean holder and target, to eb.a.
 */
package app.dispatch

import android.view.PixelCopy
import com.inmobi.media.eb

class PixelCopyListener(val result: kotlin.jvm.internal.Ref.BooleanRef, val target: eb) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        eb.a(result, target, copyResult)
    }
}
