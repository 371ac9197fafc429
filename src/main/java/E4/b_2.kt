package E4

typealias b_2 = com.google.firebase.annotations.concurrent.Background
