/*
 * Log message, built on invoke, naming an encoder whose capabilities are examined.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

internal class f_2(@JvmField val a: MediaCodecInfo) : () -> Any {

    override fun invoke() = "Examining encoder capabilities: codecName = ${a.name}"

}
