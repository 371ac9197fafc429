package app.splash

import android.util.Log
import com.lorriren.fluidwallpaper.livewallpaper.ui.BaseApp

/**
 * BaseApp.sendRecallNotification's job. Nothing in the app calls it and no recall notification
 * is defined (the come-back notification is BackNotifyLoop's), so it only logs.
 */
class RecallNotifier(private val app: BaseApp) {
    suspend fun send() {
        Log.d("NotifyCore", "recall notification: none defined for " + app.packageName)
    }
}
