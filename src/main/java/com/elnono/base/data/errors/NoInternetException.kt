/*
 * Carries an optional message and optional retry and cancel triggers, each pairing a Runnable with
 * a PublishSubject.
 */
package com.elnono.base.data.errors

import com.dorvono.peppersdk.model.error.PepperError
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

class NoInternetException(
    message: String? = null,
    val retryTrigger: Pair<Runnable, PublishSubject<Any>>? = null,
    val cancelTrigger: Pair<Runnable, PublishSubject<Any>>? = null
) : PepperError(message)
