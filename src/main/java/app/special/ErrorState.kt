/*
 * Error variant of UiState whose equality, hash and string form depend only on its message, so
 * equal texts compare equal.
 */
package app.special

class ErrorState(val message: String) : UiState() {

    override fun toString(): String {
        return "Error(message=$message)"
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        return this.message == other.message
    }
}
