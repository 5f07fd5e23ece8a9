/*
 * Emits Unit to an RxJava observer on each global layout pass of the wrapped view. Subscribing is
 * allowed only on the main thread. The disposable is also the listener, so disposing it detaches
 * it from the view tree observer.
 */
package app.holder

import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables

internal class ViewGlobalLayoutObservable(
	// Target view to observe
	private val view: View
) : Observable<Unit>() {
	
	override fun subscribeActual(observer: Observer<in Unit>) {
		// Off the main thread the observer still gets a disposable before the error, since RxJava
		// requires onSubscribe first.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			observer.onSubscribe(Disposables.empty())
			observer.onError(IllegalStateException("Wrong thread (should be main)"))
			return
		}
		val disposable = ViewGlobalLayoutDisposable(view, observer)
		// onSubscribe comes before registration, so the observer holds the disposable before any
		// pass can reach it.
		observer.onSubscribe(disposable)
		view.viewTreeObserver.addOnGlobalLayoutListener(disposable)
	}
	
	class ViewGlobalLayoutDisposable(
		private val view: View, private val observer: Observer<in Unit>
	) : MainThreadDisposable(), ViewTreeObserver.OnGlobalLayoutListener {
		
		override fun onDispose() {
			view.viewTreeObserver.removeOnGlobalLayoutListener(this)
		}
		
		/**
		 * A pass delivered after dispose emits nothing.
		 */
		override fun onGlobalLayout() {
			if (!isDisposed) {
				observer.onNext(Unit)
			}
		}
	}
}
