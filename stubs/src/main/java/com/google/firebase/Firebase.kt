// Stand-in for the Firebase root that the Kotlin extensions hang on (see perf/FirebasePerformance.kt).
package com.google.firebase

object Firebase
