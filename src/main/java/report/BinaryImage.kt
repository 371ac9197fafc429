package report

/** Crashlytics report: a binary image of a native crash. */
data class BinaryImage(val baseAddress: Long, val name: String, val uuid: String?, val size: Long)
