package W7

/** Retrofit Callback. */
typealias g_2<T> = retrofit2.Callback<T>
