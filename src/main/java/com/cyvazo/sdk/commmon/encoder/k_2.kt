/*
 * Log message, built on invoke, giving how many frames encoding was given.
 */
package com.cyvazo.sdk.commmon.encoder

import com.cyvazo.sdk.common.encoder.model.VideoFrame

internal class k_2(@JvmField val a: List<VideoFrame>) : () -> Any {

    override fun invoke() = "startEncoding: frameCount: ${a.size}"

}
