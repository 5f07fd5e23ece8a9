/*
 * Wraps a callback as an RxJava Disposable that runs it at most once, on the first dispose call.
 */
package app.disposable

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function0

class ActionDisposable(value: Function0<Unit>) : Disposable{

    private val action = AtomicReference<Function0<Unit>>(value)

    companion object {
        const val serialVersionUID: Long = -5219729196779211169
    }

    override fun isDisposed(): Boolean = action.get() == null

    override fun dispose() {
        // The atomic swap to null lets only one caller, even under concurrency, get and run the
        // action.
        action.getAndSet(null)?.invoke()
    }

}
