// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not the real library:
// it logs each event with android.util.Log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        // Unlike the real logEvent, this one queues nothing for upload to Google Analytics.
        Log.i("FirebaseAnalytics", "$name $params")
    }

    object Event {
        const val SHARE = "share"
    }

    object Param {
        const val CHARACTER = "character"
        const val CONTENT_TYPE = "content_type"
        const val VALUE = "value"
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
