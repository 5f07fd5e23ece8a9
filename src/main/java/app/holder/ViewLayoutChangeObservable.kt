/*
 * Emits the wrapped view's new bounds as a Rect to an RxJava observer after each layout change.
 * Subscribing is allowed only on the main thread. The disposable is also the listener, so
 * disposing it removes it from the view.
 */
package app.holder

import android.graphics.Rect
import android.os.Looper
import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables

internal class ViewLayoutChangeObservable(
	// Target view to observe
	private val view: View
) : Observable<Rect>() {
	
	override fun subscribeActual(observer: Observer<in Rect>) {
		// Off the main thread the observer gets an empty disposable and then an error, keeping
		// onSubscribe first as RxJava requires.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			observer.onSubscribe(Disposables.empty())
			observer.onError(IllegalStateException("Wrong thread (should be main)"))
			return
		}
		val disposable = ViewLayoutChangeDisposable(view, observer)
		observer.onSubscribe(disposable)
		view.addOnLayoutChangeListener(disposable)
	}
	
	class ViewLayoutChangeDisposable(
		private val view: View,
		private val observer: Observer<in Rect>
	) : MainThreadDisposable(), View.OnLayoutChangeListener {
		
		/**
		 * MainThreadDisposable runs this on the main thread, posting it there if dispose is called
		 * from another thread.
		 */
		override fun onDispose(){
			view.removeOnLayoutChangeListener(this)
		}
		
		override fun onLayoutChange(
			v: View?,
			left: Int,
			top: Int,
			right: Int,
			bottom: Int,
			oldLeft: Int,
			oldTop: Int,
			oldRight: Int,
			oldBottom: Int
		) {
			// Nothing is emitted once disposed; only the new bounds are sent and the old ones are
			// ignored.
			if (!isDisposed) {
				observer.onNext(Rect(left,top,right,bottom))
			}
		}
	
	}
}
