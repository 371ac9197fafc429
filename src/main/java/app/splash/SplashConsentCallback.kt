/*
 * Drives the consent step of the splash. An activity result restarts the flow through startFlow
 * whatever its boolean value, and the consent-info outcome decides whether the form appears. On
 * success, the cold animator is paused and the form is loaded and shown if required, and
 * ConsentFormDismissListener resumes the animator when the form closes. On failure, the animator
 * keeps running.
 */
package app.splash

import android.util.Log

import androidx.activity.result.ActivityResultCallback

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import app.wallpaper2.AnalyticsLogger
import core.AppContext

class SplashConsentCallback(val activity: SplashAct) :
    ActivityResultCallback<Boolean>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onActivityResult(result: Boolean) {
        activity.startFlow()
    }

    override fun onConsentInfoUpdateFailure(e: FormError) {
        AnalyticsLogger.logEvent(AppContext.get(), "CMP_UPDATE_FAIL")
        // Clearing consentRequested lets ProgressUpdateCoroutine cancel the cold animator once
        // progress reaches earlyStopProgress.
        activity.consentRequested = false
        Log.w(activity.logTag, "${e.getErrorCode()}: ${e.getMessage()}")
    }

    override fun onConsentInfoUpdateSuccess() {
        AnalyticsLogger.logEvent(AppContext.get(), "CMP_UPDATE_SUC")
        AnalyticsLogger.logEvent(AppContext.get(), "CMP_SHOW")
        val animator = activity.coldProgressAnimator
        // Pausing before the form loads keeps the bar from reaching the end behind the form.
        animator.pause()
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
            ConsentFormDismissListener(activity))
    }
}
