// Stand-in for a Firebase Performance trace (see ../FirebasePerformance.kt).
package com.google.firebase.perf.metrics

import android.util.Log

class Trace(val name: String) {
    private val attributes = linkedMapOf<String, String>()
    private var startedAt = -1L

    /**
     * Unlike Firebase, this stub puts no cap on attribute count or length.
     */
    fun putAttribute(key: String, value: String) {
        attributes[key] = value
    }

    fun getAttribute(key: String): String? = attributes[key]

    fun start() {
        startedAt = System.nanoTime()
    }

    fun stop() {
        if (startedAt < 0) return
        Log.d("FirebasePerformance", "$name: ${(System.nanoTime() - startedAt) / 1_000_000} ms $attributes")
        startedAt = -1L
    }
}
