/*
 * Forwards each value to a downstream collector by running its emit undispatched inside a fixed
 * coroutine context. The suppression allows calling internal kotlinx.coroutines helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedCollector<T>(
    downstream: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once, then reused on every emit.
     */
    val contextValue = threadContextElements(context)
    val collectBlock: suspend (T) -> Unit = downstream::emit

    override suspend fun emit(value: T) = withContextUndispatched(context, value, contextValue, collectBlock)
}
