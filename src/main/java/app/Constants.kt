package app

object Constants {
    /** Preference name of the "user has rated" flag. */
    const val IS_RATED = "IS_RATED"
}
