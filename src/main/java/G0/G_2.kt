package G0

import java.io.IOException
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.LoadEventInfo

/**
 * media3 MediaSourceEventListener under the merged names: r load started, B completed, x
 * canceled, j failed, l upstream discarded.
 */
interface G_2 {
    fun r(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2)
    fun B(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2)
    fun x(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2)
    fun j(windowIndex: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: x_2, error: IOException, canceled: Boolean)
    fun l(windowIndex: Int, periodId: MediaPeriodId?, loadData: x_2)
}
