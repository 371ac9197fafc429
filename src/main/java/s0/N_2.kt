/*
 * Every short-named callback has an empty default body, so an implementer overrides only what it
 * needs. The adapter from asListener overrides just two media3 callbacks, so none of the other
 * methods is ever called through it.
 */
package s0

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/**
 * media3 Player.Listener under the short names the app's listener implements: i is
 * onPlayerError, m onVideoSizeChanged; asListener() gives the Player.Listener that hands on to them.
 */
interface N_2 {
    fun i(error: PlaybackException) {}
    fun m(videoSize: e0) {}
    fun a(oldVolume: Int) {}
    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    fun h(error: M) {}
    fun onRenderedFirstFrame() {}
    fun n(video: b0_2) {}
    fun C(reason: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {}
    fun u(mediaItem: MediaMetadata) {}
    fun k(reason: Int, extra: Int) {}
    fun t(playbackParameters: Float) {}
    fun onRepeatModeChanged(repeatMode: Int) {}
    fun G(value: Boolean) {}
    fun y(mediaItem: MediaItem, reason: Int) {}
    fun g(value: Boolean) {}
    fun F(value: PlaybackException) {}
    fun q(value: K_2) {}
    fun f(value: u0.c_2) {}
    fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    fun v(value: D_2) {}
    fun onCues(value: List<*>?) {}
    fun D(value: L_2) {}
    fun z(value: G_2) {}
    fun e(value: Int) {}
    fun s(value: Int, key: Boolean) {}
    fun c(value: Int) {}
    fun p(value: Boolean) {}

    /**
     * Each call builds a new anonymous object that is not equal to any earlier one. A caller that
     * later removes the listener from a Player must keep the instance it registered.
     */
    fun asListener(): Player.Listener {
        val listener = this
        return object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) = listener.i(error)

            /**
             * The suppression covers unappliedRotationDegrees. The size becomes e0(width, height,
             * rotation), so a 1920x1080 frame with rotation 90 reaches m as e0(1920, 1080, 90).
             */
            @Suppress("DEPRECATION")
            override fun onVideoSizeChanged(videoSize: VideoSize) =
                listener.m(e0(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees))
        }
    }
}
