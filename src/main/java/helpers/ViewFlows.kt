package helpers

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects this flow into collector on context while lifecycle is at least state; restarts each time it gets there again. */
fun <T> Flow<T>.launchAndCollect(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    context: CoroutineContext,
    collector: FlowCollector<T>,
): Job = lifecycle.coroutineScope.launch(context) {
    lifecycle.repeatOnLifecycle(state) { collect(collector) }
}

/** The view's bounds in its parent: the current ones at once, then each that a layout changes. */
fun View.layoutChanges(): Observable<Rect> = Observable.create { emitter ->
    val listener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        emitter.onNext(Rect(left, top, right, bottom))
    }
    emitter.setCancellable { removeOnLayoutChangeListener(listener) }
    addOnLayoutChangeListener(listener)
    if (isLaidOut) emitter.onNext(Rect(left, top, right, bottom))
}
