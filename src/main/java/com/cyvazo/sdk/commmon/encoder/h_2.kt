/*
 * Log message, built on invoke, naming an encoder lacking the profile.
 */
package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

internal class h_2(@JvmField val a: MediaCodecInfo) : () -> Any {

    override fun invoke() = "Encoder ${a.name} does NOT support required profile"

}
