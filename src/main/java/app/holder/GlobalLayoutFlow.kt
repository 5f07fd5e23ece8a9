/*
 * Turns each global layout pass of a view into a Unit in a cold Flow; the listener is added on the
 * main thread and removed when collection ends.
 */
package app.holder

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

val View.globalLayoutFlow: Flow<Unit> get() = callbackFlow {
	val listener = ViewTreeObserver.OnGlobalLayoutListener {
		trySendBlocking(Unit)
	}
	
	// Main.immediate keeps the tree observer call on the UI thread and skips a redispatch if
	// collection already runs there.
	withContext(Dispatchers.Main.immediate) {
		viewTreeObserver.addOnGlobalLayoutListener(listener)
	}
	
	awaitClose {
		viewTreeObserver.removeOnGlobalLayoutListener(listener)
	}
}
