// Stand-in for Firebase Crashlytics' Settings.FeatureFlagData (not served): collect reports, ANRs, build ids.
package flags

class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)
