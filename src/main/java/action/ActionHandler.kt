package action

import android.app.Activity

/** Runs the follow-up of a counted user action (a grid or preset tap), if any. */
class ActionHandler {
    fun handle(activity: Activity, force: Boolean, callback: (() -> Unit)?) {
        callback?.invoke()
    }
}
