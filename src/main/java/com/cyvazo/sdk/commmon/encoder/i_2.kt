/*
 * Log message, built on invoke, naming the preferred encoder choice found.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

internal class i_2(@JvmField val a: MediaCodecInfo) : () -> Any {

    override fun invoke() = "Preferred encoder choice is: codecName = ${a.name}"

}
