package A0

import com.google.android.datatransport.TransportScheduleCallback

/** A datatransport schedule callback that ignores the outcome (also kept as a plain marker object). */
class h_2(@JvmField val kind: Int) : TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {}
}
