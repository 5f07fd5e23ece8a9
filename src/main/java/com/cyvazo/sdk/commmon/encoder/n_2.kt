/*
 * Fixed log message noting that a codec-config buffer is being skipped.
 */
package com.cyvazo.sdk.commmon.encoder

internal object n_2 : () -> Any {

    override fun invoke() = "startEncoding Ignoring BUFFER_FLAG_CODEC_CONFIG"

}
