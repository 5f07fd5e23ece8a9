/*
 * Fixed log message noting that a key-frame buffer was seen while encoding.
 */
package com.cyvazo.sdk.commmon.encoder

internal object o_2 : () -> Any {

    override fun invoke() = "startEncoding BUFFER_FLAG_KEY_FRAME"

}
