package report

/** Crashlytics report: one thread with its frames. */
class ThreadEntry(val name: String, val importance: Int, val frames: FrameList)
