package G7

/** OkHttp ResponseBody. */
typealias U_2 = okhttp3.ResponseBody
