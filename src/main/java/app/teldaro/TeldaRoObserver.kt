package app.teldaro

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.LifecycleOwner
import observers.ObserverDefaults

class TeldaRoObserver (
    @JvmField val initializer: EmojiCompatInitializer,
    @JvmField val lifecycle: androidx.lifecycle.Lifecycle,
) : androidx.lifecycle.f_2 {
    override fun a(owner: LifecycleOwner) {
        ObserverDefaults.handle(owner)
    }

    /**
     * After 500 ms, posts DelayedEmojiLoader on the main looper. On API 28 and up, the handler
     * comes from HandlerCompat.createAsync instead of a plain Handler.
     */
    override fun b(owner: LifecycleOwner) {
        // Run the delayed task on the main thread, then stop observing.
        (if (Build.VERSION.SDK_INT >= 28) HandlerCompat.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper()))
            .postDelayed(DelayedEmojiLoader(), 500)
        lifecycle.removeObserver(this)
    }

    override fun c(owner: LifecycleOwner) {
    }

    override fun e(owner: LifecycleOwner) {
    }

    override fun f(owner: LifecycleOwner) {
    }

    override fun h(owner: LifecycleOwner) {
    }
}
