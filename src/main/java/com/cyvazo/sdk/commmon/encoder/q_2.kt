/*
 * Fixed log message, returned on invoke, reporting that encoding finished successfully.
 */
package com.cyvazo.sdk.commmon.encoder

internal object q_2 : () -> Any {

    override fun invoke() = "startEncoding was successful"
}
