package C0

import G0.B_2

/**
 * media3 DrmSessionEventListener under the merged names: w session acquired, b keys loaded, A
 * session manager error, d keys restored, E keys removed, o session released.
 */
interface o_2 {
    fun w(windowIndex: Int, periodId: B_2?, state: Int)
    fun b(windowIndex: Int, periodId: B_2?)
    fun A(windowIndex: Int, periodId: B_2?, error: Exception)
    fun d(windowIndex: Int, periodId: B_2?)
    fun E(windowIndex: Int, periodId: B_2?)
    fun o(windowIndex: Int, periodId: B_2?)
}
