package flow

/** A [Sink] that takes values one at a time (the producer scope's trySend). */
interface Relay : Sink<Any?> {
    fun emit(value: Any?)
}
