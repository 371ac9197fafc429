package E4

typealias a_2 = com.google.firebase.annotations.concurrent.Blocking
