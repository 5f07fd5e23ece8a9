/*
 * Wraps the object obtained from d_2.a.a(context) behind an abstract getTopicsAsync call.
 * createInstance builds Api33Ext4JavaImpl around that object, and its getTopicsAsync passes the
 * request to it inside a lambda given to i_2.b.
 */
package topics

import android.content.Context
import g2.a_2
import g2.b_2
import g2.d_2
import k.c0_2
import k.u_2
import o6.t0_2
import xf.T_2
import xf.i_2
import xf.k0_2

abstract class TopicsManagerFutures {
    @c0_2("android.permission.ACCESS_ADSERVICES_TOPICS")
    abstract fun getTopicsAsync(request: a_2): t0_2<b_2>

    class Api33Ext4JavaImpl(
        private val mTopicsManager: d_2,
    ) : TopicsManagerFutures() {
        @u_2
        @c0_2("android.permission.ACCESS_ADSERVICES_TOPICS")
        override fun getTopicsAsync(request: a_2): t0_2<b_2> =
            c2.b_2.c(i_2.b(T_2.a(k0_2.e())) {
                // The caller's request is passed unchanged to the wrapped object.
                mTopicsManager.a(request)
            })
    }

    companion object {
        @JvmStatic
        fun createInstance(context: Context): TopicsManagerFutures? {
            // When the lookup yields null, the factory returns null, so callers must check for
            // null before requesting topics.
            val topicsManager = d_2.a.a(context) ?: return null

            return Api33Ext4JavaImpl(topicsManager)
        }
    }
}
