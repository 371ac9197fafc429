package androidx.recyclerview.widget

/** AdapterListUpdateCallback. */
typealias c_2 = AdapterListUpdateCallback
