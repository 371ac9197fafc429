package events

/** A function from one value to another (the merged code's `apply`). */
interface EventListener {
    fun apply(o: Any?): Any?
}
