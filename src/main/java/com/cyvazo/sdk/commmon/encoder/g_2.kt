/*
 * Fixed log message stating that an encoder supports the required profile.
 */
package com.cyvazo.sdk.commmon.encoder

internal object g_2 : () -> Any {

    override fun invoke() = "Encoder  supports required profile"

}
