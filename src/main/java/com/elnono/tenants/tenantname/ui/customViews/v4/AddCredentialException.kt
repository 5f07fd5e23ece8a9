/*
 * Unchecked exception with no message or cause; CredentialFailureMapper emits it in place of any
 * upstream error.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

internal class AddCredentialException : RuntimeException()
