package app.teldaro

import androidx.core.os.TraceCompat
import androidx.emoji2.text.EmojiCompat

/** Loads the configured EmojiCompat font (emoji2's delayed load after the first resume). */
class DelayedEmojiLoader : Runnable {
    override fun run() {
        try {
            TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run")
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load()
            }
        } finally {
            TraceCompat.endSection()
        }
    }
}
