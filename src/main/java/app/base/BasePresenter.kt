package app.base

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import app.disposable.Optional
import app.disposable.toOptional as wrapNullable

abstract class BasePresenter<T : BaseView> {

    var view: T? = null
        private set

    val lock = Any() // synchronize pendingActions
    private val pendingActions = LinkedList<(T) -> Unit>()

    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * SupervisorJob keeps one failing coroutine from cancelling its siblings.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** Observable for view subject updates */
    private val viewSubject: BehaviorSubject<Optional<T>> = BehaviorSubject.create()
    val viewObservable: Observable<Optional<T>> get() = viewSubject

    /**
     * Attach view and execute any pending actions queued before attach.
     */
    fun attachView(view: T?) {
        this.view = view
        // Also emits on detach, with the null view wrapped, so observers see the view go away.
        viewSubject.onNext(view.wrapNullable())

        // Drain pending actions
        if (view != null) {
            runPendingActions(view)
        }
    }

    /** Runs and removes every queued action with the given view. */
    fun runPendingActions(view: T) {
        // Actions run on the calling thread while holding the lock, in the order they were queued.
        synchronized(lock) {
            val iterator = pendingActions.iterator()
            while (iterator.hasNext()) {
                // The action runs before it is removed, so one that throws stays queued along with
                // the rest.
                iterator.next()(view)
                iterator.remove()
            }
        }
    }

    fun hasView(): Boolean = view != null

    /** Execute block immediately if view attached, otherwise queue it */
    fun runWhenViewReady(block: (T) -> Unit) {
        val current = synchronized(lock) {
            val attached = view
            if (attached == null) {
                // Queued actions wait for the next attachView with a non-null view.
                pendingActions.add(block)
            }
            attached
        }
        if (current != null) {
            block(current)
        }
    }

    /** Runs [block] on the view now if attached, otherwise once it is. */
    fun runOnView(block: T.() -> Unit) = runWhenViewReady(block)

    /** Register an Rx disposable that is cleared by [clear] */
    fun registerDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Hook for restoring state; does nothing by default */
    open fun onRestoreState(bundle: Bundle?) {}

    /** Hook for saving state; does nothing by default */
    open fun onSaveState(outState: Bundle) {}

    /** Hook for subclasses; does nothing by default */
    open fun onDetach() {}

    /** Cleanup any resources like disposables, coroutine scope, pending actions */
    open fun clear() {
        synchronized(lock) {
            pendingActions.clear()
            disposables.clear()
            // Only the job's children are cancelled, so a presenter whose view comes back can
            // still launch work on scope.
            scope.coroutineContext.cancelChildren() // cancel coroutines
        }
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
