package runtime

/** A shared default settings object (datatransport runtime role; no member is read). */
class RuntimeDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = RuntimeDefaults()
    }
}
