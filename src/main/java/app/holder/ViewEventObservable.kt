package app.holder

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits whether the soft keyboard is open over the view's window: the current state on subscribe,
 * then each layout that finds it changed (callers drop repeats).
 */
class ViewEventObservable(private val view: View) : Observable<ViewEventObservable.Event>() {

	enum class Event { OPEN, CLOSED }

	override fun subscribeActual(observer: Observer<in Event>) {
		val listener = Listener(view, observer)
		observer.onSubscribe(listener)
		view.viewTreeObserver.addOnGlobalLayoutListener(listener)
		observer.onNext(listener.current())
	}

	private class Listener(private val view: View, private val observer: Observer<in Event>) :
		MainThreadDisposable(), ViewTreeObserver.OnGlobalLayoutListener {

		fun current(): Event {
			val insets = ViewCompat.getRootWindowInsets(view)
			return if (insets?.isVisible(WindowInsetsCompat.Type.ime()) == true) Event.OPEN else Event.CLOSED
		}

		override fun onGlobalLayout() {
			if (!isDisposed) observer.onNext(current())
		}

		override fun onDispose() {
			view.viewTreeObserver.removeOnGlobalLayoutListener(this)
		}
	}
}
