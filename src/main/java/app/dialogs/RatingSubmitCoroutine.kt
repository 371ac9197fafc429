/*
 * Submits the rating. First it writes a preference through ViewFinder.edit on PrefsHelper's
 * dispatcher. Then it logs one of two events from the bar's rating, passes the rating to
 * ratingCallback, and dismisses the dialog.
 */
package app.dialogs

import app.AppContext
import app.Constants
import app.wallpaper2.AnalyticsLogger
import app.wallpaper2.BooleanWriter
import app.wallpaper2.PrefsHelper
import app.wallpaper.ViewFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Handles rating submission using withContext
 */
class RatingSubmitCoroutine(private val dialog: RatingDialog) : suspend (CoroutineScope) -> Unit {

    /** The form ClickDispatcher launches: a coroutine body. */
    constructor(dialog: RatingDialog, continuation: Any?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val context = dialog.requireContext()
        withContext(PrefsHelper.getDispatcher(context)) {
            ViewFinder.edit(PrefsHelper.dataStore(context), BooleanWriter())
        }

        val rating = dialog.binding.ratingBar.rating
        // The check is strictly greater, so 5.0 logs RATE_FIVE and 4.0 logs RATE_BELOW_FIVE.
        if (rating > 4f) {
            AnalyticsLogger.logEvent(AppContext.get(), "RATE_FIVE")
        } else {
            AnalyticsLogger.logEvent(AppContext.get(), "RATE_BELOW_FIVE")
        }

        dialog.ratingCallback?.invoke(rating)

        // Dismissal comes after the callback, and any exception it throws is ignored.
        runCatching {
            dialog.dismiss()
        }
    }
}
