package C0

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/**
 * media3 DrmSessionEventListener under the merged names: w session acquired, b keys loaded, A
 * session manager error, d keys restored, E keys removed, o session released.
 */
interface o_2 {
    fun w(windowIndex: Int, periodId: MediaPeriodId?, state: Int)
    fun b(windowIndex: Int, periodId: MediaPeriodId?)
    fun A(windowIndex: Int, periodId: MediaPeriodId?, error: Exception)
    fun d(windowIndex: Int, periodId: MediaPeriodId?)
    fun E(windowIndex: Int, periodId: MediaPeriodId?)
    fun o(windowIndex: Int, periodId: MediaPeriodId?)
}
