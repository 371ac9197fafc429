package W7

/** Retrofit Response. */
typealias P_2<T> = retrofit2.Response<T>
