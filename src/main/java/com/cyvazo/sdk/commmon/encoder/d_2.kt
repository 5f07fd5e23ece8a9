/*
 * Log message, built on invoke, naming the first-choice encoder picked.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

internal class d_2(@JvmField val a: MediaCodecInfo) : () -> Any {

    override fun invoke() = "First encoder choice: codecName = ${a.name}"

}
