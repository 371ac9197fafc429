package core

/** The value Java coroutine bodies return when they have no result (Kotlin's Unit seen from Java). */
object Unit {
    override fun toString() = "kotlin.Unit"
}
