package report

import java.nio.charset.Charset

/** Crashlytics report: the report as a whole, encoded as JSON; [UTF_8] is the report text encoding. */
class CrashReport {
    companion object {
        @JvmField val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
