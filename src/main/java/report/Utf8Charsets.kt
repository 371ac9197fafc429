package report

import java.nio.charset.Charset

/** Crashlytics report settings, encoded as JSON; `charset` is the report text encoding. */
class Utf8Charsets {
    companion object {
        @JvmField val charset: Charset = Charset.forName("UTF-8")
    }
}
