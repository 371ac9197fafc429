package report

/** Crashlytics report: the frames of a thread, in order. */
class FrameList(val frames: List<Any?>) : List<Any?> by frames
