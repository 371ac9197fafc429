package app.livepreview

/** An album request's state: loading, loaded, or failed (the no-network page). */
sealed interface LoadState

object Loading : LoadState

object Loaded : LoadState

object NoNetwork : LoadState
