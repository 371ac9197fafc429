package data

/** The body of a file download. */
typealias WallBody = okhttp3.ResponseBody
