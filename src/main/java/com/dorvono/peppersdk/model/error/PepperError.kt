package com.dorvono.peppersdk.model.error

/**
 * The app's own error: its message is the one shown to the user. HttpError, RestError and the
 * app's connection and retry errors extend it.
 */
open class PepperError @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)
