/*
 * Supplies a ViewModelProvider with a BuyerVerificationController taken from the injected
 * Provider; create throws NullPointerException for any other class, because providers holds only
 * that one entry and the lookup uses !!.
 */
package sqip.internal.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class BuyerVerificationControllerFactory @Inject constructor(
    myViewModelProvider: Provider<BuyerVerificationController>
) : ViewModelProvider.Factory {

    private val providers: Map<Class<*>, Provider<out ViewModel>> = mapOf(
        BuyerVerificationController::class.java to myViewModelProvider
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        return providers[modelClass]!!.get() as T
    }
}
