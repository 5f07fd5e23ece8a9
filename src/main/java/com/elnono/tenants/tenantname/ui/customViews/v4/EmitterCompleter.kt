/*
 * Calls onComplete on the wrapped String emitter, ending that stream so any later onNext calls are
 * ignored.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import io.reactivex.ObservableEmitter

internal class EmitterCompleter(private val emitter: ObservableEmitter<String>) : () -> Unit {
  override fun invoke() {
    emitter.onComplete()
  }
}
