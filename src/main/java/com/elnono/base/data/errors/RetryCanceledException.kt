/*
 * Error carrying a message and a required, non-null underlying cause.
 */
package com.elnono.base.data.errors

import com.dorvono.peppersdk.model.error.PepperError

class RetryCanceledException(message: String, override val cause: Throwable) : PepperError(message)
