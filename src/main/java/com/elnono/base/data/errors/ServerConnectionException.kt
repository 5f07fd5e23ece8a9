package com.elnono.base.data.errors

import com.dorvono.peppersdk.model.error.PepperError

/** The server could not be reached or answered 502, 503 or 504. */
class ServerConnectionException(message: String? = null) : PepperError(message)
