package report

/** Crashlytics report: a native library's build id. */
data class NativeLibraryInfo(val arch: String, val libraryName: String, val buildId: String)
