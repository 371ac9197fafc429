/*
 * Serves as the initializer passed to lazy, with the integer type choosing what invoke produces.
 * Codes 0 to 7 give AdManager's managers. Code 9 builds an API service on a configured OkHttp
 * client, and 10 and 11 build LanguageAdapters wired to a SelectionForwarder. Codes 12 to 14 run a
 * side effect and return Unit, and any code above 16 yields a new WallpaperSetter.
 */
package ads

import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.NotificationImages
import app.wallpaper2.WallpaperSetter
import app.config.RemoteConfigHelper
import core.AppContext
import network.ApiInterceptor
import network.ApiService
import network.ApiServiceHolder
import okhttp3.OkHttpClient
import ui.language.LanguageAdapter
import ui.language.SelectionForwarder

// Creates the lazily initialized values chosen by type
class ManagerFactory(val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> AdManager()
            // AppOpenAdManager and RemoteConfigHelper are returned as referenced; no new instance
            // is built, unlike the other codes.
            1 -> AppOpenAdManager
            2 -> InterstitialAdManager()
            3 -> NativeAdLoader()
            4 -> BannerManager()
            5 -> CollapsibleBannerHolder("ca-app-pub-0000000000000000/1000000001")
            6 -> CollapsibleBannerHolder("ca-app-pub-0000000000000000/1000000002")
            7 -> RewardedAdManager()
            8 -> RemoteConfigHelper
            9 -> {
                val clientBuilder = OkHttpClient.Builder()
                ApiServiceHolder.configureClient(clientBuilder)
                // In OkHttp, ApiInterceptor(1) as an application interceptor runs once per call.
                // ApiInterceptor(0) as a network interceptor runs for each network request,
                // redirects included.
                clientBuilder.addInterceptor(ApiInterceptor(1))
                val interceptor = ApiInterceptor(0)
                clientBuilder.addNetworkInterceptor(interceptor)
                // Retrofit with the Gson converter, on ApiServiceHolder.baseUrl().
                ApiServiceHolder.build(clientBuilder.build())
            }
            10 -> {
                val adapter = LanguageAdapter()
                // The two adapters differ only in the code given to SelectionForwarder.
                adapter.onItemClick = SelectionForwarder(adapter, 0)
                adapter
            }
            11 -> {
                val adapter = LanguageAdapter()
                adapter.onItemClick = SelectionForwarder(adapter, 1)
                adapter
            }
            12 -> {
                val adManager = AdManager.getInstance()
                val applicationContext = AppContext.get().applicationContext
                // Starts preloading a rewarded ad (preloadAd type 4) on the shared AdManager,
                // using the application context.
                AdManager.preloadAd(adManager, applicationContext, 4)
                Unit
            }
            13 -> {
                AnalyticsLogger.logEventWithParam(AppContext.get(), "INT_SHOWN_BACK", null, true, 6)
                Unit
            }
            14 -> {
                AnalyticsLogger.logEvent(AppContext.get(), "SET_REW_POP_CLS")
                Unit
            }
            15 -> AnalyticsLogger()
            16 -> NotificationImages()
            else -> WallpaperSetter()
        }
    }
}
