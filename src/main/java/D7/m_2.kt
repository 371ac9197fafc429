package D7

/** The key under which one descriptor's cached value is stored (kotlinx-serialization-json). */
class m_2 private constructor() {
    companion object {
        @JvmField
        val a = m_2()
    }
}
