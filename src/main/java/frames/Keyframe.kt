package frames

typealias Keyframe = com.airbnb.lottie.value.Keyframe<*>
