/*
 * Turns a Uri into a cache key: android.resource URIs get a dash and l_2.s of the resources
 * configuration appended, and others use toString().
 */
package app.image.cache

import L2.b_2
import P2.m_2
import V2.l_2
import android.net.Uri

class AndroidResourceKeyer : b_2<Uri> {

    override fun a(
        data: Uri,
        init: m_2,
    ): String {
        return if (data.scheme == "android.resource") {
            data.toString() + "-" + l_2.s(init.g().resources.configuration)
        } else {
            data.toString()
        }
    }
}
