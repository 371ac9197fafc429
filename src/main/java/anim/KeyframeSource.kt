package anim

import com.airbnb.lottie.value.Keyframe

/** lottie's KeyframesWrapper (package-private there): the keyframes an animation reads by progress. */
interface KeyframeSource {
    fun isEmpty(): Boolean
    fun isValueChanged(progress: Float): Boolean
    fun currentKeyframe(): Keyframe<*>
    fun startDelayProgress(): Float
    fun endProgress(): Float
    fun isCacheEnabled(progress: Float): Boolean
}
