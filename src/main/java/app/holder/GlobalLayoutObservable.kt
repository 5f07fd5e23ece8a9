/*
 * Exposes a view's global layout passes as an RxJava Observable of Unit.
 */
package app.holder

import android.view.View
import io.reactivex.Observable

fun View.globalLayoutObservable(): Observable<Unit> {
	return ViewGlobalLayoutObservable(this)
}
