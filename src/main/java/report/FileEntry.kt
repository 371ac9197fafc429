package report

/** Crashlytics report: a file attached to a report. */
class FileEntry(val filename: String, val contents: ByteArray)
