/*
 * Backs a product-details screen by holding the chosen variant and the quantity in state flows,
 * from which it derives the unit price, the line total and the flags the view observes. setProduct
 * must run first, because most other calls return early while no variant is selected.
 * applyModifier and selectVariant replace the selected variant with a new value, so every derived
 * flow recomputes. setLoading checks the variant's modifier limits and then builds an order item
 * through an RxJava chain. It adds that item to the basket and then asks the parent presenter to
 * navigate back.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails

import app.disposable.Optional
import app.disposable.isSizeGreaterThan
import app.disposable.toOptional as wrapNullable
import app.menu2.CustomisableProduct
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.order.OrderV4Item
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.preorder.model.productPrice
import kotlinx.coroutines.runBlocking

class ProductDetailsOC2Presenter @Inject constructor(private val preOrderUseCase: PreOrderUseCase, private val parentPresenter: PreorderContract.PreorderPresenter) : ProductDetailsContract.Presenter() {

    /**
     * findValidationError returns these errors as values instead of throwing them, and setLoading
     * maps each one to a view message.
     */
    sealed class ProductValidationError : RuntimeException() {
        class TooFewModifiersError(val modifier: ProductModifier) : ProductValidationError()
        class TooManyModifiersError(val modifier: ProductModifier) : ProductValidationError()
        class ProductUnavailableError() : ProductValidationError()
    }

    /**
     * This stays null until setProduct selects something; quantity starts at 1 and is never reset
     * here.
     */
    private val selectedVariant: MutableStateFlow<CustomisableProduct?> = MutableStateFlow(null)

    private val variantPrice = selectedVariant.priceOf()
    private val quantity = MutableStateFlow(1)

    /**
     * The total is quantity times unit price and recomputes when either changes, so 3 items at 2.5
     * give 7.5.
     */
    private val totalPrice = combine(quantity, variantPrice, totalPriceTransform())
    private val variants: MutableStateFlow<List<CustomisableProduct>?> = MutableStateFlow(null)

    private val canAddToBasket: Flow<Boolean> = selectedVariant.canAddToBasketFlow(this)
    private val confirmationRequired: Flow<Boolean> = selectedVariant.confirmationRequiredFlow(this)

    /**
     * Availability is checked first, then each modifier in list order, and the first failure found
     * is returned.
     */
    private fun findValidationError(item: CustomisableProduct): ProductValidationError? {
        if (!item.isAvailable) {
            return ProductValidationError.ProductUnavailableError()
        }
        val modifiers = item.modifiers
        if (!modifiers.isNullOrEmpty()) {
            for (modifier in modifiers) {

                val selected = modifier.selectedOptions.size
                val deselected = modifier.deselectedOptions.size

                // Too few is reported only when both counts fall short: with a minimum of 1, zero
                // selected and two deselected still passes.
                if (selected < modifier.minOptionSelectionCount && deselected < modifier.minOptionSelectionCount) {
                    return ProductValidationError.TooFewModifiersError(modifier)
                }

                // Too many is reported when either count exceeds the maximum.
                if(selected > modifier.maxOptionSelectionCount ||
                        deselected > modifier.maxOptionSelectionCount){
                    return ProductValidationError.TooManyModifiersError(modifier)
                }
            }
        }
        return null
    }

    override fun observeAddEnabled() = canAddToBasket
    override fun observeLoading() = confirmationRequired

    /**
     * The new modifier goes back at the same index, so modifier order is kept; a modifier id that
     * is not found, or a modifier with neither products nor options, leaves the variant unchanged.
     */
    override fun applyModifier(originalModifier: ProductModifier, newSelectedItemIds: List<String>) {
        val selectedVariant = this.selectedVariant.value ?: return
        val modifiers = selectedVariant.modifiers?.toMutableList() ?: return
        val index = modifiers.indexOfFirst { it.id == originalModifier.id }
        if (index == -1) return

        when {
            // Products take precedence over options, and for products the given ids are stored as
            // deselected options rather than selected ones.
            originalModifier.products.isNotEmpty() -> {
                val newMod = originalModifier.copyWithDeselectedOptions(newSelectedItemIds)
                modifiers.removeAt(index)
                modifiers.add(index, newMod)
            }
            originalModifier.options.isNotEmpty() -> {
                val newMod = originalModifier.copyWithSelectedOptions(newSelectedItemIds)
                modifiers.removeAt(index)
                modifiers.add(index, newMod)
            }
            else -> return
        }

        // Publishing a copy makes the price, total and add-enabled flows re-evaluate against the
        // edited modifiers.
        setSelectedVariant(selectedVariant.copy(modifiers = modifiers))
    }

    override fun selectVariant(variant: CustomisableProduct): Boolean {
        // Picking a variant with the same productId returns false and keeps the current one,
        // including any modifier edits already applied.
        return if(variant.productId != this.selectedVariant.value?.productId) {
            setSelectedVariant(variant)
            true
        } else {
            false
        }
    }

    private fun setSelectedVariant(variant: CustomisableProduct?) {
        selectedVariant.value = variant
    }

    override fun setProduct(product: CustomisableProduct?) {
        if(product == null) return

        selectDefaultVariant(product, product.subProducts)
    }

    /**
     * If no sub-product matches the product and none is available, the previous selection is left
     * in place while variants is still replaced.
     */
    private fun selectDefaultVariant(product: CustomisableProduct, subProducts: List<CustomisableProduct>?) {
        if (!subProducts.isNullOrEmpty()) {
            variants.value = subProducts
            // Keep the variant matching the product, otherwise fall back to the first available one
            val variant = subProducts.firstOrNull { it.productId == product.productId }
                ?: subProducts.firstOrNull { it.isAvailable }
            if (variant != null) {
                setSelectedVariant(variant)
            }
            return
        }
        // Without sub-products the product itself is the selection, and variants becomes an empty
        // list rather than staying null.
        setSelectedVariant(product)
        variants.value = emptyList()
    }

    override fun observeSelectedProduct() = selectedVariant
    override fun observePrice() = variantPrice
    override fun observeTotal() = totalPrice
    override fun observeQuantity() = quantity
    override fun observeRecommendations() = variants

    override fun setQuantity(value: Int) {
        quantity.value = value
    }

    override fun hasModifiers(): Boolean {
        // This is true when either the selected variant's sub-products or the loaded variants
        // exceed one, as judged by isSizeGreaterThan.
        return selectedVariant.value?.subProducts.isSizeGreaterThan(1) || variants.value.isSizeGreaterThan(1)
    }

    override fun onDetach() {

    }

    /** The price of one of the selected variant as configured (0 until one is selected). */
    private fun Flow<CustomisableProduct?>.priceOf(): Flow<Double> = map { it?.productPrice() ?: 0.0 }

    /**
     * The suspend two-argument form is the transform shape that combine expects.
     */
    private fun totalPriceTransform(): suspend (Int, Double) -> Double = { count, price -> count * price }

    /** A variant can be added once it is available and its modifiers' choices are within their limits. */
    private fun Flow<CustomisableProduct?>.canAddToBasketFlow(presenter: ProductDetailsOC2Presenter): Flow<Boolean> =
        map { it != null && presenter.findValidationError(it) == null }

    /** Adding goes on only once a variant is selected. */
    private fun Flow<CustomisableProduct?>.confirmationRequiredFlow(presenter: ProductDetailsOC2Presenter): Flow<Boolean> =
        map { it != null }

    /**
     * Adds the line to the basket, offers the product's recommendation (not when only checking),
     * and goes back to the menu.
     */
    private fun addResultHandler(loading: Boolean, product: CustomisableProduct, recommendation: ProductRecommendation?): (OrderV4Item) -> Unit = { item ->
        preOrderUseCase.addItem(item)
        if (!loading && recommendation?.actionType == ProductRecommendation.ActionType.ADD) {
            // The recommendation is added against the selected product, not against the built
            // order item.
            preOrderUseCase.addRecommendedProduct(product, recommendation)
        }
        parentPresenter.navigateBack()
    }

    /**
     * Failures are only printed; the basket is not changed and no navigation happens.
     */
    private fun errorHandler(error: Throwable) {
        error.printStackTrace()
    }

    override fun setLoading(loading: Boolean) {
        val product = selectedVariant.value ?: return
        val quantity = this.quantity.value

        // The flow is derived from a StateFlow, so first() returns its current value without
        // waiting.
        val shouldConfirm = runBlocking { confirmationRequired.first() }
        if (!shouldConfirm) return

        val validationError = findValidationError(product)

        if (validationError != null) {
            // An unavailable product matches no branch here, so no message is shown.
            when(validationError) {
                is ProductValidationError.TooFewModifiersError -> runOnView { showTooFewChosen(validationError.modifier) }
                is ProductValidationError.TooManyModifiersError -> runOnView { showTooManyChosen(validationError.modifier) }
                else -> Unit
            }
        } else {
            // When a check is required but no view is attached, the add is treated as refused.
            val canAdd: Single<Boolean> = if (preOrderUseCase.requiresCanAddCheck(product)) view?.canAddProduct(product) ?: Single.just(false) else Single.just(true)
            // Only the first recommendation is considered, and only when loading is false and its
            // action type is not UNDEFINED.
            val recommendation = if (!loading) product.recommendations?.getOrNull(0)?.takeIf { it.actionType != ProductRecommendation.ActionType.UNDEFINED } else null

            // For BOGOF the view supplies the quantity; with no view the Maybe is empty, and the
            // chain completes without adding anything.
            val quantityMaybe: Maybe<Int> = if (recommendation?.actionType == ProductRecommendation.ActionType.BOGOF) {
                view?.resolveRecommendationIndex(recommendation)?: Maybe.empty()
            } else {
                Maybe.just(quantity)
            }

            val onSuccess: (OrderV4Item) -> Unit = this.addResultHandler(loading, product, recommendation)

            // If canAdd emits false, or createOrderItem yields null, the chain ends as an empty
            // Maybe and onSuccess never runs.
            val disposable = canAdd
                .map {
                    if(it) {
                        PreOrderOC2Helper.createOrderItem(product, quantity).wrapNullable()
                    } else {
                        Optional.empty()
                    }
                }
                .flatMapMaybe { possibleItem ->
                    val item = possibleItem.valueOrNull()
                    if (item != null) {
                        // The quantity from quantityMaybe replaces the one the item was built
                        // with, so a BOGOF answer overrides the screen's quantity.
                        quantityMaybe.map { recommendationQuant ->
                            item.toBuilder().setQuantity(recommendationQuant).build()
                        }
                    } else {
                        Maybe.empty()
                    }
                }
                .subscribe(onSuccess, this::errorHandler)
            // The subscription is handed to the base presenter's disposable tracking rather than
            // kept in a field here.
            addDisposable(disposable)
        }
    }
}
