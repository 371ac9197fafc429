package P6

/** A provider: hands out the object it stands for (javax.inject.Provider's shape, not generic). */
interface a_2 {
    fun get(): Any?
}
