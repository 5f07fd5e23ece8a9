package analytics

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Provides an intermediate API for the Firebase Performance Trace API. The utilities execute trace
 * object manipulation within RxJava side-effect operators.
 *
 * The trace is started when the stream is subscribed and stopped when the stream finishes.
 *
 * When multi-casting is needed, a trace object should be created and used *within* the sequence, in
 * which case it becomes the responsibility of the developer to start and stop the trace appropriately.
 *
 * Only single emission streams are supported, i.e. single and completable.
 */
object RxTracing {

    /**
     * Creates a new performance trace object. This should be used in situations when you require
     * multiple interactions such as adding attributes outside the asynchronous flow
     *
     * Note that the developer is responsible for stopping the trace when needed
     *
     * @param name The name of the trace
     */
    fun createTracer(name: String): PerformanceTrace = PerformanceTraceImpl(name)

    /**
     * Returns a transformer that traces the completable operation until termination. The trace starts
     * when the completable is subscribed
     */
    fun completableTracer(name: String) = CompletableTransformer { traceCompletable(name, it) }

    /**
     * Returns a transformer that traces the single operation until termination. The trace starts
     * when the single is subscribed
     */
    fun <T> singleTracer(name: String) = SingleTransformer<T, T> { traceSingle(name, it) }

    object TraceNames {

        const val CREATE_ORDER = "CREATE_ORDER"
        const val ADD_ITEMS_TO_ORDER = "ADD_ITEMS_TO_ORDER"
        const val SUBMIT_ORDER_PAYMENT = "SUBMIT_ORDER_PAYMENT"
        const val REGISTRATION = "REGISTRATION"
        const val ACTIVATION = "ACTIVATION"
        const val DOB = "DOB"
        const val SECONDARY_CREDENTIAL = "SECONDARY_CREDENTIAL"
    }

    private fun traceCompletable(name: String, upstream: Completable): Completable {
        // The Trace is made once, when the transformer is applied. Every subscription starts this
        // same object, so the result is meant to be subscribed to only once.
        val trace = Firebase.performance.newTrace(name)
        return upstream.doOnSubscribe(StartTraceOnSubscribeCompletable(trace))
            .doFinally {
                trace.stop()
            }
    }

    private class StartTraceOnSubscribeCompletable(val trace: Trace) : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            trace.start()
        }
    }

    private fun <T> traceSingle(name: String, upstream: Single<T>): Single<T> {
        val trace = Firebase.performance.newTrace(name)
        // Same pattern as traceCompletable: start on subscribe, and stop on success, error or
        // disposal.
        return upstream.doOnSubscribe(StartTraceOnSubscribeSingle(trace))
                .doFinally { trace.stop() }
    }

    private class StartTraceOnSubscribeSingle(val trace: Trace) : Consumer<Disposable> {

        override fun accept(t: Disposable) {
            trace.start()
        }
    }

    private class PerformanceTraceImpl(override val name: String) : PerformanceTrace {

        private var trace: Trace? = null

        /**
         * Attributes put before start() or after stop() are dropped, because no trace exists then.
         */
        override fun putAttribute(key: String, value: String) {
            trace?.putAttribute(key, value)
        }

        /**
         * Starting again while a trace runs abandons the old one: it is stopped with
         * isValidTrace=false, then a fresh trace begins.
         */
        override fun start() {
            trace?.run {
                putAttribute("isValidTrace", "false")
                stop()
                trace = null
            }
            trace = Firebase.performance.newTrace(name)
            trace?.start()
        }

        /**
         * Only a running trace is stopped and marked isValidTrace=true. Calling stop twice, or
         * before start, does nothing.
         */
        override fun stop() {
            trace?.run {
                putAttribute("isValidTrace", "true")
                stop()
                trace = null
            }
        }
    }

    interface PerformanceTrace {

        val name: String
        fun putAttribute(key: String, value: String)
        fun start()
        fun stop()
    }
}
