/*
 * Handles the closing of the consent form that SplashConsentCallback opens. It clears
 * consentRequested, logs and reports any form error, and resumes the cold progress animator that
 * was paused before the form was shown. The splash therefore continues whether or not the form
 * failed.
 */
package app.splash

import android.util.Log

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.lorriren.fluidwallpaper.livewallpaper.ui.SplashAct

import app.wallpaper2.AnalyticsLogger
import core.AppContext

class ConsentFormDismissListener(val activity: SplashAct) :
    ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(e: FormError?) {
        activity.consentRequested = false
        if (e != null) {
            AnalyticsLogger.logEventWithParam(AppContext.get(), "CMP_CLOSE_ERR", "${e.getErrorCode()}: ${e.getMessage()}", false, 12)
            Log.w(activity.logTag, "${e.getErrorCode()}: ${e.getMessage()}")
        } else {
            Log.w(activity.logTag, "form 1")
        }
        Log.w(activity.logTag, "form 2")
        activity.coldProgressAnimator.resume()
        AnalyticsLogger.logEvent(AppContext.get(), "CMP_CLOSE")
    }
}
