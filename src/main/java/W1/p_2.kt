package W1

typealias p_2 = androidx.webkit.internal.JavaScriptReplyProxyImpl
