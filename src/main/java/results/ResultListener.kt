package results

import java.io.Serializable

/** Receives a result code and its data. */
interface ResultListener {
    fun onResult(code: Int, data: Serializable?)
}
