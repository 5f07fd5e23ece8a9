/*
 * Streams a view's bounds as a Rect after each layout change, as a cold Flow whose listener is
 * added on the main thread and removed when collection ends.
 */
package app.holder

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

val View.layoutChangeFlow: Flow<Rect>get() = callbackFlow {
	// Only the new left, top, right and bottom are kept; the old bounds are ignored.
	val listener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
		trySendBlocking(Rect(left, top, right, bottom))
	}
	withContext(Dispatchers.Main.immediate) {
		addOnLayoutChangeListener(listener)
	}
	
	awaitClose {
		removeOnLayoutChangeListener(listener)
	}
}
