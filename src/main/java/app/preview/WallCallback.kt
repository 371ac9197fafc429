/*
 * Receives the result of the wallpaper request and resumes the waiting continuation. Failures and
 * missing bodies resume with false and log analytics events. A received body is processed inside
 * viewModelScope, so that work is tied to the view model's lifetime. The video kind hands the
 * body, resultRef and continuation to ApplyWallJob, while the image kind saves the file itself and
 * resumes with the save result.
 */
package app.preview

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.wallpaper.WallpaperEntity
import core.AppContext
import app.wallpaper2.AnalyticsLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import util.WindowUtils

// Handles the wallpaper download call; kind 0 is the video request, any other kind the image request
class WallCallback(
    val viewModel: WallpaperViewModel,
    val resultRef: Ref.ObjectRef<Boolean?>,
    val context: Context,
    val wallpaper: WallpaperEntity,
    val continuation: Continuation<Boolean?>,
    val kind: Int
) : Callback<ResponseBody> {

    /**
     * Both kinds resume with false first and only then log, so the logging that follows does not
     * change the result the caller sees.
     */
    override fun onFailure(call: Call<ResponseBody>, e: Throwable) {
        when (kind) {
            0 -> {
                Log.d(viewModel.tag, "loadWall onFailure: " + e.message)
                continuation.resume(false)
                AnalyticsLogger.logEventValue(AppContext.get(), "LOADING_WALL_FAILED", e.message, false, 12)
                // Builds a value like E_<device info>+<uid>+<formatted time>, taking the uid from
                // the view model's wallpaper rather than this callback's; if that is null the uid
                // part reads "null".
                val logFailed = "E_" + WindowUtils.deviceInfo(context) + '+' + viewModel.wallpaper?.uid + '+' + WindowUtils.formatTime(System.currentTimeMillis())
                Log.d(viewModel.tag, "loadWall logFailed: $logFailed")
                AnalyticsLogger.logEventValue(AppContext.get(), "SERVER_ERROR_DOWN", logFailed, true, 4)
            }
            else -> {
                Log.d(viewModel.tag, "loadWall image onFailure: " + e.message)
                continuation.resume(false)
                AnalyticsLogger.logEventValue(AppContext.get(), "LOADING_WALL_FAILED", e.message, false, 12)
                val logFailed = "E_" + WindowUtils.deviceInfo(context) + '+' + viewModel.wallpaper?.uid + '+' + WindowUtils.formatTime(System.currentTimeMillis())
                Log.d(viewModel.tag, "loadWall image logFailed: $logFailed")
                AnalyticsLogger.logEventValue(AppContext.get(), "SERVER_ERROR_DOWN", logFailed, true, 4)
            }
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        when (kind) {
            0 -> {
                Log.d(viewModel.tag, "loadWall onResponse")
                val body = response.body()
                if (body != null) {
                    viewModel.viewModelScope.launch(block = ApplyWallJob(resultRef, viewModel, context, wallpaper, body, continuation))
                    // Logged as soon as the job is launched, before the body has been applied, so
                    // it marks a received body rather than a finished apply.
                    AnalyticsLogger.logEvent(AppContext.get(), "LOADING_WALL_SUC")
                } else {
                    AnalyticsLogger.logEventValue(AppContext.get(), "LOADING_WALL_FAILED", "NO_BODY", false, 12)
                    continuation.resume(false)
                }
            }
            else -> {
                Log.d(viewModel.tag, "loadWall image onResponse")
                val body = response.body()
                if (body != null) {
                    viewModel.viewModelScope.launch {
                        // The file is written on the IO dispatcher; its result is stored in
                        // resultRef and then used to resume the continuation back in
                        // viewModelScope.
                        resultRef.element = withContext(Dispatchers.IO) { saveWallpaperFile(wallpaper, context, body, viewModel) }
                        continuation.resume(resultRef.element)
                    }
                    AnalyticsLogger.logEvent(AppContext.get(), "LOADING_WALL_SUC")
                } else {
                    AnalyticsLogger.logEventValue(AppContext.get(), "LOADING_WALL_FAILED", "NO_BODY", false, 12)
                    // A response without a body, such as a non-2xx status where Retrofit leaves
                    // body() null, resumes with false.
                    continuation.resume(false)
                }
            }
        }
    }
}
