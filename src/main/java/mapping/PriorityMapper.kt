package mapping

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object PriorityMapper {
    @JvmStatic fun fromInt(value: Int): Priority = PriorityMapping.valueOf(value)
}
