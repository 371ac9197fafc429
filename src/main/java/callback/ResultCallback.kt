package callback

/** Decides whether a scroll position is accepted (the merged code's `evaluate`). */
interface ResultCallback {
    fun evaluate(value: Int, pageWidth: Int, composite: Int, scrollX: Int, scrollY: Int): Boolean
}
