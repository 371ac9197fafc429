package i

/** AppCompatActivity. */
typealias i_2 = androidx.appcompat.app.AppCompatActivity
