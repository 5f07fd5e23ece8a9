package flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow on [dispatcher] while [lifecycle] is at least in [state], again each time it gets there. */
fun <T> Flow<T>.collect(lifecycle: Lifecycle, state: Lifecycle.State, dispatcher: CoroutineDispatcher, action: suspend (T) -> Unit) {
    lifecycle.coroutineScope.launch(dispatcher) {
        lifecycle.repeatOnLifecycle(state) {
            collect { action(it) }
        }
    }
}
