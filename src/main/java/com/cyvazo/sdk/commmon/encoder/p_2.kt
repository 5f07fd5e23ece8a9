/*
 * Log message, built on invoke, from the field of its first argument and the buffer's presentation
 * time in microseconds.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodec
import kotlin.jvm.internal.k0_2

internal class p_2(
    @JvmField val a: k0_2.f_2,
    @JvmField val b: MediaCodec.BufferInfo
) : () -> Any {

    override fun invoke() = "startEncoding rendering frame: ${a.a}, presentationTimeUs ${b.presentationTimeUs}"

}
