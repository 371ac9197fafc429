package W7

/** Retrofit Call. */
typealias d_2<T> = retrofit2.Call<T>
