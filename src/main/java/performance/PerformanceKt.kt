/*
 * Runs a block between paired calls, Trace start and stop or the receiver's h and i, with the
 * closing call in finally so it still runs when the block throws.
 */
package performance

import E7.i_2
import com.google.firebase.perf.metrics.Trace
import p7.b_2
import x7.e_2

/**
 * Each read calls e_2.c() again.
 */
val b_2.performance: e_2
	get() = e_2.c()

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", ReplaceWith(""))
inline fun <T> Trace.measureTrace(block: Trace.() -> T): T {

	start()
	try {
		return block()
	} finally {
		stop()
	}

}

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", ReplaceWith(""))
inline fun <T> namedTrace(name: String, block: Trace.() -> T): T {

	// Creates a new Trace for each call and times the block through measureTrace.
	return Trace.create(name).measureTrace(block)

}

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", ReplaceWith(""))
inline fun i_2.measureHttpMetric(block: i_2.() -> Unit) {

	h()
	try {
		block(this)
	} finally {
		i()
	}

}
