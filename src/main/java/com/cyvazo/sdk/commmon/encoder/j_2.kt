/*
 * Fixed log message, returned on invoke, marking the start of encoding.
 */
package com.cyvazo.sdk.commmon.encoder

internal object j_2 : () -> Any {

    override fun invoke() = "startEncoding"

}
