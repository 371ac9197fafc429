/*
 * Forwards each short-named A_2 player call to the matching ExoPlayer property or method.
 * Arguments typed Any are cast to media3 types, so a value of another type throws
 * ClassCastException at the call. q hands its list back unchanged, and X stops the player before
 * releasing it.
 */
package z0

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import s0.N_2

/** The ExoPlayer behind the short-named player calls of the live wallpaper engines. */
class ExoPlayerAdapter(@JvmField val player: ExoPlayer) : A_2 {
    override fun I(): Any = player.trackSelectionParameters

    override fun V(parameters: Any?) {
        player.trackSelectionParameters = parameters as TrackSelectionParameters
    }

    override fun U(repeatMode: Int) {
        player.repeatMode = repeatMode
    }

    override fun e0() = player.clearMediaItems()

    override fun q(items: MutableList<Any?>): MutableList<Any?> = items

    @Suppress("UNCHECKED_CAST")
    override fun R(items: MutableList<Any?>, resetPosition: Boolean) =
        player.setMediaItems(items as List<MediaItem>, resetPosition)

    /**
     * Each call builds a new Listeners. An N_2 is registered through its asListener(), and
     * anything else must already be a Player.Listener.
     */
    override fun getO(): A_2.Listeners = A_2.Listeners { listener ->
        player.addListener(if (listener is N_2) listener.asListener() else listener as Player.Listener)
    }

    override fun T(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    override fun N() = player.prepare()

    override fun F(): Boolean = player.isPlaying

    override fun X() {
        player.stop()
        player.release()
    }
}
