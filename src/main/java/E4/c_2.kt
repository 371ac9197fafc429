package E4

typealias c_2 = com.google.firebase.annotations.concurrent.Lightweight
