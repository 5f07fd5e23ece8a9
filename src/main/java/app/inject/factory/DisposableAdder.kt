/*
 * Wraps a CompositeDisposable as a function, so it can be passed wherever a (Disposable) -> Unit
 * is expected. Each call adds the disposable to the composite.
 */
package app.inject.factory

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableAdder(
  private val compositeDisposable: CompositeDisposable,
) : (Disposable) -> Unit {

  fun add(disposable: Disposable) {
    compositeDisposable.add(disposable)
  }

  override fun invoke(disposable: Disposable) = add(disposable)
}
