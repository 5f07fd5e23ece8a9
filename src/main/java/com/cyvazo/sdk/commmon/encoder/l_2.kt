/*
 * Fixed log message for an output-format-changed result from the output buffer.
 */
package com.cyvazo.sdk.commmon.encoder

internal object l_2 : () -> Any {

    override fun invoke() = "startEncoding outputBuffer: INFO_OUTPUT_FORMAT_CHANGED"

}
