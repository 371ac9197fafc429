package app.special

/** The Christmas list's load state: LoadingState, SuccessState(rows) or ErrorState(message). */
abstract class UiState

object LoadingState : UiState() {
    override fun toString(): String = "Loading"
}
