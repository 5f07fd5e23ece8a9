package syverel

import android.content.Context
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import c2.c
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import V1.F_2
import V1.G_2
import V1.H_2
import o6.t0_2

abstract class SyveRelManagerFutures {

    /**
     * Joins a custom audience.
     *
     * @param request The join custom audience request
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    abstract fun joinSyveRel(request: G_2): t0_2<Unit>
    /**
     * Leaves a custom audience.
     *
     * @param request The leave custom audience request
     */
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    abstract fun leaveSyveRel(request: H_2): t0_2<Unit>

   /**
    * Only create builds this, and always with a non-null manager, so the !! below holds on that
    * path. Constructing it directly with null makes each call throw inside its async block.
    */
   class SyveRelApi33Impl(private val delegate: F_2?) : SyveRelManagerFutures() {
      @DoNotInline
      @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
      override fun joinSyveRel(request: G_2): t0_2<Unit> {
            // Each call starts a fresh scope on Dispatchers.Default. Nothing cancels it, so the
            // work outlives the caller.
            return  CoroutineScope(Dispatchers.Default).async {
               delegate!!.a(request)
            }.c()
      }

      @DoNotInline
      @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
      override fun leaveSyveRel(request: H_2): t0_2<Unit> {
         return CoroutineScope(Dispatchers.Default).async {
            delegate!!.b(request)
         }.c()
      }
   }

    companion object {
        /**
         * Create a [SyveRelManagerFutures] instance to manage advertising custom audiences.
         *
         * @param context The [Context] of the application.
         * @return The [SyveRelManagerFutures] implementation, or `null` if no manager
         * could be obtained for the context.
         */
        @JvmStatic
        fun create(context: Context): SyveRelManagerFutures? {
                // A null manager for this context makes create return null rather than throw.
                val syveRelManager: F_2? = F_2.a.a(context)
                return if (syveRelManager != null) {
                    SyveRelApi33Impl(syveRelManager)
                } else {
                   null
                }

        }
    }
}
