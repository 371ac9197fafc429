/*
 * Routes media player callbacks from N_2 to one of three targets picked by kind, casting target on
 * each call. Kind 0 reports playback errors for the preview activity through the log and
 * analytics. The two engine kinds turn a reported video size into renderer dimensions, swapping a
 * and b when c is 90 or 270 before use.
 */
package app.preview

import android.util.Log
import app.AppContext
import app.wallpaper2.AnalyticsLogger
import com.lorriren.fluidwallpaper.livewallpaper.ui.preview.PreviewAct
import androidx.media3.common.MediaItem
import s0.D_2
import s0.G_2
import androidx.media3.common.PlaybackException
import s0.K_2
import s0.L_2
import s0.M
import s0.N_2
import androidx.media3.common.Player
import androidx.media3.common.MediaMetadata
import s0.b0_2
import s0.e0
import wallpaper.Vdo2Engine
import wallpaper.VdoEngine

/**
 * target is a PreviewAct for kind 0, a Vdo2Engine for kind 1 and a VdoEngine for any other kind.
 * Only i and m act. Every other override does nothing for every kind.
 */
class PreviewPlayerListener(
    val target: Any?,
    val kind: Int
) : N_2 {

    override fun i(error: PlaybackException) {
        when (kind) {
            0 -> {
                // A target that is not a PreviewAct makes this cast throw ClassCastException.
                val tag = (target as PreviewAct).TAG
                Log.d(tag, "PlayErr: " + error.message)

                AnalyticsLogger.logEventValue(
                    AppContext.context(),
                    "PLAY_ERROR",
                    error.message ?: ""
                )
            }

            else -> {}
        }
    }

    override fun m(videoSize: e0) {
        when (kind) {
            0 -> {}
            1 -> {
                val engine = target as Vdo2Engine
                // Example: a = 1920, b = 1080 and c = 90 give width 1080 and h 1920. With c = 0 or
                // 180 the values pass through unchanged.
                var width = videoSize.a
                var h = videoSize.b
                val rot = videoSize.c
                // Rotated video reports its size with width and height swapped
                if (rot == 90 || rot == 270) {
                    width = h
                    // h takes videoSize.a rather than width, which has already been overwritten.
                    h = videoSize.a
                }
                // The swapped size is kept on the engine, and the resize then reads it back from
                // those fields.
                engine.width = width
                engine.height = h
                // renderer!! throws if no renderer is set yet. The VdoEngine branch skips the
                // resize in that case instead.
                engine.renderer!!.resize(engine.width, engine.height)
            }
            else -> {
                // Unlike the Vdo2Engine branch, nothing is stored here. Only the renderer is resized.
                val engine = target as VdoEngine
                var width = videoSize.a
                var h = videoSize.b
                val rot = videoSize.c
                // This is the same swap as the Vdo2Engine branch.
                if (rot == 90 || rot == 270) {
                    width = h
                    h = videoSize.a
                }
                // A null renderer makes this a no-op, and since nothing is stored on this engine,
                // the size is not kept anywhere here.
                engine.renderer?.resize(width, h)
            }
        }
    }

    /**
     * Each remaining override runs a when with only an empty else branch, so the callback is
     * ignored for every kind. They exist to satisfy N_2.
     */
    override fun a(oldVolume: Int) {
        when (kind) {
            else -> {}
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (kind) {
            else -> {}
        }
    }

    override fun h(error: M) {
        when (kind) {
            else -> {}
        }
    }

    override fun onRenderedFirstFrame() {
        when (kind) {
            else -> {}
        }
    }

    override fun n(video: b0_2) {
        when (kind) {
            else -> {}
        }
    }

    override fun C(reason: Int, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo) {
        when (kind) {
            else -> {}
        }
    }

    override fun u(mediaItem: MediaMetadata) {
        when (kind) {
            else -> {}
        }
    }

    override fun k(reason: Int, extra: Int) {
        when (kind) {
            else -> {}
        }
    }

    override fun t(playbackParameters: Float) {
        when (kind) {
            else -> {}
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        when (kind) {
            else -> {}
        }
    }

    override fun G(value: Boolean) {
        when (kind) {
            else -> {}
        }
    }

    override fun y(mediaItem: MediaItem, reason: Int) {
        when (kind) {
            else -> {}
        }
    }

    override fun g(value: Boolean) {
        when (kind) {
            else -> {}
        }
    }

    override fun F(value: PlaybackException) {
        when (kind) {
            else -> {}
        }
    }

    override fun q(value: K_2) {
        when (kind) {
            else -> {}
        }
    }

    override fun f(value: u0.c_2) {
        when (kind) {
            else -> {}
        }
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        when (kind) {
            else -> {}
        }
    }

    override fun v(value: D_2) {
        when (kind) {
            else -> {}
        }
    }

    override fun onCues(value: List<*>?) {
        when (kind) {
            else -> {}
        }
    }

    override fun D(value: L_2) {
        when (kind) {
            else -> {}
        }
    }

    override fun z(value: G_2) {
        when (kind) {
            else -> {}
        }
    }

    override fun e(value: Int) {
        when (kind) {
            else -> {}
        }
    }

    override fun s(value: Int, key: Boolean) {
        when (kind) {
            else -> {}
        }
    }

    override fun c(value: Int) {
        when (kind) {
            else -> {}
        }
    }

    /**
     * Like the overrides above, this ignores its argument for every kind, so giving it behavior
     * for a kind means adding a branch before else.
     */
    override fun p(value: Boolean) {
        when (kind) {
            else -> {}
        }
    }
}
