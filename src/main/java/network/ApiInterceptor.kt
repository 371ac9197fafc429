package network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Kind 1 asks for JSON on every call; kind 0 logs each answer's code and URL. */
class ApiInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (kind == 1) {
            return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
        }
        val response = chain.proceed(chain.request())
        Log.d("ApiService", "${response.code} ${chain.request().url}")
        return response
    }
}
