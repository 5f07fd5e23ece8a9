/*
 * Exposes a view's events as an RxJava Observable through ViewEventObservable.
 */
package app.holder

import android.view.View
import io.reactivex.Observable

fun View.eventObservable(): Observable<ViewEventObservable.Event> {
	return ViewEventObservable(this)
}
