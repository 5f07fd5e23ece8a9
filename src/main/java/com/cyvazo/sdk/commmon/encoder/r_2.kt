/*
 * Log message, built on invoke, reporting an encoding failure together with the exception text.
 */
package com.cyvazo.sdk.commmon.encoder

internal class r_2(@JvmField val a: Exception) : () -> Any {

    override fun invoke() = "startEncoding failed with $a"

}
