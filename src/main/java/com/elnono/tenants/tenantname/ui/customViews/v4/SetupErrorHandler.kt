/*
 * Reacts to an error by passing the throwable's message, which may be null, to the navigator's
 * openLink.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

internal class SetupErrorHandler(private val factory: CTAListenerFactory) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    factory.getNavigator().openLink(error.message)
  }
}
