package e5

typealias b_2 = com.google.firebase.inject.Provider<*>
