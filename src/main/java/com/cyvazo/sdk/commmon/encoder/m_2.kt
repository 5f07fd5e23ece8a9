/*
 * Fixed log message for a try-again-later result from the output buffer.
 */
package com.cyvazo.sdk.commmon.encoder

internal object m_2 : () -> Any {

    override fun invoke() = "startEncoding outputBuffer: INFO_TRY_AGAIN_LATER"

}
