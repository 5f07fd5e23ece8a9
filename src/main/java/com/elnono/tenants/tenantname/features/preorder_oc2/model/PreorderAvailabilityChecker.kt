package com.elnono.tenants.tenantname.features.preorder_oc2.model

import androidx.fragment.app.FragmentManager
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.menu2.CustomisableProduct
import app.util2.SystemUiHelper
import dialog.CustomDialog
import dialog.DialogType
import io.reactivex.Single

/**
 * Whether a product can be added before it goes into the basket: an available product can; for one
 * that is not, the user is told so and the answer is no once the notice is closed.
 */
object PreorderAvailabilityChecker {
    fun check(
        product: CustomisableProduct,
        resources: ContextResources,
        configDataManager: ConfigDataManager,
        fragmentManager: FragmentManager
    ): Single<Boolean> {
        if (product.isAvailable) return Single.just(true)
        return Single.create { emitter ->
            val dialog = CustomDialog.newInstance(DialogType.DIALOG_FOCUSED_PRODUCT_UNAVAILABLE)
            dialog.setButtonOneClickListener { emitter.onSuccess(false) }
            if (!SystemUiHelper.showDialogSafely(dialog, fragmentManager)) emitter.onSuccess(false)
        }
    }
}
