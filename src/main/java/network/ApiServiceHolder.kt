package network

import ads.ManagerFactory
import com.lorriren.fluidwallpaper.livewallpaper.R
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Holds the app's ApiService; the server's base URL comes from the string server_base_url. */
object ApiServiceHolder {
    /** Set by tests and the start command to point at their own server; null: the string resource. */
    @JvmStatic
    var baseUrlOverride: String? = null

    @JvmStatic
    var service: Lazy<ApiService> = lazy { ManagerFactory(9)() as ApiService }

    @JvmStatic
    fun baseUrl(): String = baseUrlOverride ?: core.AppContext.get().getString(R.string.server_base_url)

    /** Drops the built service so that the next use builds it again (after baseUrlOverride changed). */
    @JvmStatic
    fun reset() {
        service = lazy { ManagerFactory(9)() as ApiService }
    }

    @JvmStatic
    fun configureClient(builder: OkHttpClient.Builder) {
        builder.connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
    }

    /** The Retrofit service over the given client (ManagerFactory 9 builds the client). */
    @JvmStatic
    fun build(client: OkHttpClient): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(ApiService::class.java)

    /** A service whose downloads report (bytes read, total) to progress as they come in. */
    @JvmStatic
    fun create(progress: (Long, Long) -> Any?): ApiService {
        val builder = OkHttpClient.Builder()
        configureClient(builder)
        builder.addNetworkInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val body = response.body ?: return@addNetworkInterceptor response
            val total = body.contentLength()
            val source = object : ForwardingSource(body.source()) {
                var read = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    if (count > 0) {
                        read += count
                        progress(read, total)
                    }
                    return count
                }
            }
            response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), total)).build()
        }
        return build(builder.build())
    }
}
