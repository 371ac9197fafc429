// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served:
// events go to the log under the tag "FirebaseAnalytics" instead of a server.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val shown = params?.keySet()?.sorted()?.joinToString(",", "{", "}") { "$it=${params.get(it)}" } ?: ""
        Log.i(TAG, name + shown)
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context?): FirebaseAnalytics = instance
    }
}
