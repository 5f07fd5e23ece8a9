package app.preorder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The product or product group an order session opens on (a home tile's focus), handed to the order screen. */
@Parcelize
data class CategoryFilter(val type: FocusTargetType, val ids: FocusTargetIds?) : Parcelable {

    enum class FocusTargetType { PRODUCT, PRODUCT_GROUP }

    @Parcelize
    data class FocusTargetIds(val categoryId: String?, val productId: String?, val productGroupId: String?) : Parcelable
}
