// Stand-in for Firebase Performance Monitoring, a host that uploads traces and can't run here: a trace
// measures its time and attributes and writes them to the log when it stops.
package com.google.firebase.perf

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(name: String): Trace = Trace(name)

    companion object {
        @JvmStatic
        val instance = FirebasePerformance()
    }
}

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.instance
