package G0

import java.io.IOException

/**
 * media3 MediaSourceEventListener under the merged names: r load started, B completed, x
 * canceled, j failed, l upstream discarded.
 */
interface G_2 {
    fun r(windowIndex: Int, periodId: B_2?, loadInfo: s_2, loadData: x_2)
    fun B(windowIndex: Int, periodId: B_2?, loadInfo: s_2, loadData: x_2)
    fun x(windowIndex: Int, periodId: B_2?, loadInfo: s_2, loadData: x_2)
    fun j(windowIndex: Int, periodId: B_2?, loadInfo: s_2, loadData: x_2, error: IOException, canceled: Boolean)
    fun l(windowIndex: Int, periodId: B_2?, loadData: x_2)
}
