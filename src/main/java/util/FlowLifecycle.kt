package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow on [context] while [lifecycle] is at least STARTED, stopping when it falls below
 * and starting again when it comes back.
 */
fun <T> Flow<T>.collectWithLifecycle(
    lifecycle: Lifecycle,
    context: CoroutineContext = EmptyCoroutineContext,
    action: suspend (T) -> Unit
): Job = lifecycle.coroutineScope.launch(context) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collect { action(it) }
    }
}
