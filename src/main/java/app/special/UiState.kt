package app.special

/** The Christmas list's load state: Loading, SuccessState(rows) or ErrorState(message). */
abstract class UiState

object Loading : UiState() {
    override fun toString(): String = "Loading"
}

typealias LoadingState = Loading
