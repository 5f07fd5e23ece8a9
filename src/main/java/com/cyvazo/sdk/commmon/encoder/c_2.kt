/*
 * Log message, built on invoke, naming an encoder skipped as blacklisted.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

internal class c_2(@JvmField val a: MediaCodecInfo) : () -> Any {

    override fun invoke() = "Skipping blacklisted encoder: codecName = ${a.name}"

}
