// Stand-in for Firebase Crashlytics' Settings (not served): expiry time, session and feature settings, upload rates.
package settings

import flags.FeatureFlags
import sessions.SessionSettings

class AppSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: SessionSettings,
    @JvmField val featureFlagData: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)
