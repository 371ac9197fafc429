package network

import com.lorriren.fluidwallpaper.livewallpaper.data.model.PreviewImage
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The wallpaper server's API (Retrofit, built by ads.ManagerFactory 9 on ApiServiceHolder.baseUrl).
 * The album list answers with the tokens in the X-Preview-Token / X-Download-Token headers; the
 * file bytes need the download token.
 */
interface ApiService {
    @GET("wallpapers")
    suspend fun fetchWallpapers(
        @Query("album") album: String,
        @Query("category") category: String,
        @Query("limit") limit: Int,
        @Query("asc") ascending: Boolean,
        @Query("sort") sort: String
    ): Response<List<PreviewImage>>

    @Streaming
    @GET("file/{hash}")
    fun loadVideo(@Path("hash") hash: String, @Query("token") token: String): Call<ResponseBody>

    @Streaming
    @GET("file/{hash}")
    fun loadImage(@Path("hash") hash: String, @Query("token") token: String): Call<ResponseBody>
}
