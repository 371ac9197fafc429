package E4

typealias d_2 = com.google.firebase.annotations.concurrent.UiThread
