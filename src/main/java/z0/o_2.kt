package z0

import android.content.Context
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

/** ExoPlayer.Builder under its short name: a() builds a muted player. */
class o_2(private val context: Context) {
    fun a(): A_2 = ExoPlayerAdapter(ExoPlayer.Builder(context).build().apply {
        volume = 0f
        videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    })
}
