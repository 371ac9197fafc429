package app.config

/** Remote Config values the app reads; without a Remote Config backend the defaults hold. */
object RemoteConfigHelper {
    /** Total ad revenue (USD) at which Total_Ads_Revenue_001 is logged and the running total resets. */
    @JvmField var totalAdsRevenueThreshold = 0.01

    @JvmStatic fun revenueThreshold(): Double = totalAdsRevenueThreshold
    @JvmStatic fun getTotalAdsRevenueThreshold(): Double = totalAdsRevenueThreshold
}
