/*
 * Keeps the list following the content container as it moves. Every layout pass after the first
 * resets the stored top and restarts collection of the visible-items count. While that count is
 * positive, half of the container's vertical move is scrolled into the recycler view.
 */
package app.locations

import app.holder.globalLayoutFlow
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

internal fun LocationsFragment.provideContentScrollCollector(): suspend CoroutineScope.() -> Unit = {
    val lastTop = AtomicInteger(Int.MIN_VALUE)

    val contentContainer = binding.contentContainer
    val layoutFlow = contentContainer
        .globalLayoutFlow()
        .drop(1)
        .onEach { lastTop.set(Int.MIN_VALUE) }
    layoutFlow
        .transformLatest<Unit, Int> {
            // transformLatest cancels the previous inner collection on each layout, so only the
            // newest layout's counts pass.
            emitAll(itemsVisibleFlow)
        }
        .filter { it > 0 }
        .map {
            val top = binding.contentContainer.top
            // Half of the distance the content moved since the previous emission
            if (lastTop.get() == Int.MIN_VALUE) {
                // The first reading after a layout only sets the baseline, and its 0 is filtered
                // out.
                lastTop.set(top)
                0
            } else {
                // A top going from 200 to 100 gives (200 - 100) / 2 = 50, so scrollBy(0, 50).
                val previous = lastTop.getAndSet(top)
                (previous - top) / 2
            }
        }
        .filter { it != 0 }
        .collect { offset -> recyclerView.scrollBy(0, offset) }
}
