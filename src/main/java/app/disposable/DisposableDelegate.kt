/*
 * Property delegate that holds one Disposable at a time. Assigning a new value disposes the old
 * one and adds the new one to the shared composite, so disposing the composite also cancels it.
 */
package app.disposable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DisposableDelegate(val disposer: CompositeDisposable) : ReadWriteProperty<Any?, Disposable?>, Disposable {

    private var current: Disposable? = null

    override fun isDisposed(): Boolean {
        // With nothing assigned yet, it reports itself as disposed.
        return current?.isDisposed ?: true
    }

    override fun dispose() {
        current?.dispose()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Disposable? {
        return current
    }

    // Disposes the previous value before tracking the new one in the composite
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Disposable?) {
        current?.dispose()
        current = value
        if (value != null) disposer += value
    }

}
