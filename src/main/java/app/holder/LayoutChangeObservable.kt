/*
 * Exposes a view's layout-change bounds as an RxJava Observable of Rect.
 */
package app.holder

import android.graphics.Rect
import android.view.View
import io.reactivex.Observable

fun View.layoutChangeObservable(): Observable<Rect> {
	return ViewLayoutChangeObservable(this)
}
