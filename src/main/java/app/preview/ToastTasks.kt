package app.preview

import android.content.Context

/** The favourite toast (BoolToastTask): added or removed. */
fun showFavoriteToast(enabled: Boolean, context: Context) {
    BoolToastTask(enabled, context, null).invoke(null, null)
}

/** The download-done toast (ToastCallbackTask); onDone runs after it when it is a callback. */
fun showDownloadDoneToast(context: Context, onDone: Any?) {
    ToastCallbackTask(context, onDone as? Function0<*>, null).invoke(null, null)
}
