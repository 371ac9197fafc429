package V1

typealias j = androidx.webkit.WebViewCompat.WebMessageListener
