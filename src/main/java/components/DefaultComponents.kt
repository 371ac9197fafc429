package components

/** The one shared default components object that a provider hands out. */
class DefaultComponents private constructor() {
    companion object {
        @JvmField
        val instance = DefaultComponents()
    }
}
