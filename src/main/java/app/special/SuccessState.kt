package app.special

import java.util.ArrayList

/**
 * Success variant of UiState wrapping a raw list. Equality and hashing delegate to the list, so
 * states with equal contents compare equal.
 */
class SuccessState(val data: ArrayList<*>) : UiState() {

    override fun toString(): String {
        return "Success(data=$data)"
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false
        return this.data == other.data
    }
}
