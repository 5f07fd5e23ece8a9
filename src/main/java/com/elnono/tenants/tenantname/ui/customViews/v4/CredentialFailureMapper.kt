/*
 * Replaces any incoming error with a Completable that fails with a new AddCredentialException, so
 * the original throwable is discarded.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal object CredentialFailureMapper : (Throwable) -> CompletableSource {
  override fun invoke(it: Throwable) = Completable.error(AddCredentialException())
}
