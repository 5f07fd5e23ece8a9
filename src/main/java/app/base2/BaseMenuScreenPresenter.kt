/*
 * Turns taps on pre-order menu products into order items in the pre-order use case, and acts on
 * each product's first recommendation, either adding a BOGOF item or adding a related product.
 * Recommendation results come from the attached view through fetchRecommendation, and
 * handleRecommendation then adds the resulting item. A cart readiness check runs before products
 * are bound or shown, and it may push an empty state or a cart prompt to the view. Subscriptions
 * are registered through addDisposable, and onDetach starts both the state stream and the slot
 * listener.
 */
package app.base2

import analytics.AnalyticsManager
import analytics.LoggingManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import app.inject.factory.ContextResources
import app.recommendation.RecommendationItem
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.menu.ProductRecommendation.ActionType
import app.menu2.CustomisableProduct
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit

open class BaseMenuScreenPresenter<View : ProductRecommendationContract.View2> constructor(
        preOrderUseCase: PreOrderUseCase,
        resourceManager: ContextResources,
        parentPresenter: PreorderContract.PreorderPresenter
) :
        ProductRecommendationContract.Presenter<View>() {

    private val preOrderUseCase: PreOrderUseCase = preOrderUseCase
    private val resourceManager: ContextResources = resourceManager
    /**
     * Products that have content are handed to this parent presenter, which also toggles the menu.
     */
    private val parentPresenter: PreorderContract.PreorderPresenter = parentPresenter

    private fun showBogof(
            product: CustomisableProduct,
            recommendation: ProductRecommendation,
            index: Int
    ) {
        // Errors are only logged, so a BOGOF recommendation that fails to load adds nothing to the
        // order.
        addDisposable(fetchRecommendation(product, recommendation, null, index)
            .subscribe(
                { handleRecommendation(it) },
                { LoggingManager.logError("Failed to BOGOF show recommendation", it) }
            ))
    }

    /**
     * Resolves a loaded recommendation into order changes: BOGOF adds the base product at the
     * item's index, and ADD adds the related product.
     */
    private fun handleRecommendation(item: RecommendationItem) {
        when (item.recommendation.actionType) {
            ActionType.BOGOF -> {
                preOrderUseCase.addItem(
                    PreOrderOC2Helper.createOrderItem(
                        item.product,
                        item.index
                    )
                )
            }

            ActionType.ADD -> {
                // An ADD recommendation without a related product is ignored.
                if (item.relatedProduct == null) {
                    return
                }

                val relatedProduct: CustomisableProduct = item.relatedProduct

                // Related products with content are passed to the parent to display instead of
                // being added directly.
                if (relatedProduct.hasContent(true)) {
                    parentPresenter.bindProduct(relatedProduct, false, null, null)
                    return
                }

                // Check if we need an availability call
                val single = if (preOrderUseCase.requiresConfirmation(relatedProduct)) {
                    // With no view attached this falls back to false, so the related product is
                    // not added.
                    view?.isAvailable(relatedProduct) ?: Single.just(false)
                } else {
                    Single.just(true)
                }
                addDisposable(single
                    .subscribe({
                        if (it) {
                            val orderItem = PreOrderOC2Helper.createOrderItem(
                                relatedProduct,
                                item.index
                            )
                            preOrderUseCase.addItem(orderItem)
                        }
                    }, {
                        LoggingManager.logError("PrepTimeCheck failed", it)
                    }))
            }

            ActionType.UNDEFINED -> {
            }
        }
    }

    private fun fetchRecommendation(
            product: CustomisableProduct,
            recommendation: ProductRecommendation,
            relatedProduct: CustomisableProduct?,
            index: Int
    ): Maybe<RecommendationItem> {
        // Waits for the first emission where the view is present; singleOrError fails if the
        // stream ends first. A null view value or an empty load completes the Maybe empty, so
        // nothing is handled.
        return viewObservable
            .filter { it.isPresent() }
            .take(1)
            .singleOrError()
            .flatMapMaybe {
                it.value?.loadRecommendations(product, recommendation, relatedProduct, index)
                ?: Maybe.empty()
            }
            .map {
                RecommendationItem(product, recommendation, relatedProduct, it)
            }
    }

    /**
     * Only a locked use case counts as ready. With no items and unlocked, the empty state is
     * shown; with items but unlocked, the cart is shown with the lock prompt. Example:
     * hasItems=true, isLocked=false gives showCart and false.
     */
    protected fun isCartReady(): Boolean {
        val hasItems = preOrderUseCase.hasItems()
        val isLocked = preOrderUseCase.isLocked()
        return when {
            !hasItems && !isLocked -> {
                runOnView { showEmpty() }
                false
            }
            !isLocked -> {
                runOnView { showCart(preOrderUseCase.getLockPrompt()) }
                false
            }
            else -> true
        }
    }

    /**
     * Skipped states are dropped, and so are states that match the previous one in all four
     * compared fields; bursts are debounced by 500 ms. switchMapMaybe drops a pending fetch when a
     * newer state arrives, and these fetches always pass index 1.
     */
    @MainThread
    public override fun onDetach() {
        // Omit skipped results and show recommendations
        preOrderUseCase.observeState()
            .filter { !it.isSkipped }
            .distinctUntilChanged { old, new ->
                // If any of the following aren't changed then we can omit it
                old.isSkipped == new.isSkipped
                        && old.pendingRecommendation.actionType == new.pendingRecommendation.actionType
                        && old.currentProduct.productId == new.currentProduct.productId
                        && old.selectedProduct?.productId == new.selectedProduct?.productId
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMapMaybe { (product, recommendation, relateProduct) ->
                fetchRecommendation(product, recommendation, relateProduct, 1)
            }
            .subscribe(
                { handleRecommendation(it) },
                { LoggingManager.logError("Failed to show recommendation", it) }
            )
            .let { addDisposable(it) }

        // Setup required listeners - these will treat the same way as a regular item
        parentPresenter.observeSlots()
            .subscribe { onImageLoaded(it.product, it.selected, null, null) }
            .let { addDisposable(it) }
    }

    /**
     * Does nothing unless the cart is ready and the product is preorderable. Only the first
     * recommendation is considered, and UNDEFINED is treated as none.
     */
    override fun bindItem(product: CustomisableProduct, index: Int, skipRecommendation: Boolean) {
        if (!isCartReady() || !PreOrderOC2Helper.isPreorderable(product)) return

        val recommendation = if (skipRecommendation) null else {
            product.recommendations
                ?.getOrNull(0)
                ?.takeIf { it.actionType != ActionType.UNDEFINED }
        }
        // Lazy, so the order item is built only on paths that add it; the BOGOF path never builds
        // it.
        val orderItem by lazy {
            PreOrderOC2Helper.createOrderItem(product, index)
        }

        // If no action specified then we add and early out
        if (recommendation == null) {
            // Read before addItem, so analytics gets the open state from before this add.
            val isPreOrder = preOrderUseCase.isPreorderOpen()
            preOrderUseCase.addItem(orderItem)
            // skipRecommendation marks a buy-now tap: it is logged and the menu is toggled through
            // onAddClicked.
            if (skipRecommendation) {
                AnalyticsManager.onPreOrderBuyNowButtonTapped(
                    product.productId,
                    isPreOrder
                )
                onAddClicked()
            }
            return
        }

        when (recommendation.actionType) {
            // The tapped product is not added here; the item is added by handleRecommendation once
            // the view loads the recommendation.
            ActionType.BOGOF -> showBogof(product, recommendation, index)

            ActionType.ADD -> {
                // The product is added first, and then the recommendation is registered with the
                // use case.
                preOrderUseCase.addItem(orderItem)
                preOrderUseCase.addRecommendedProduct(product, recommendation)
            }

            ActionType.UNDEFINED -> {
                // Already filtered out when picking the recommendation
            }
        }
    }

    override fun onAddClicked() {
        parentPresenter.toggleMenu()
    }

    /**
     * Slot events call this with null views. Products with content go to the parent; otherwise an
     * available product is shown only if the cart is ready, a check that may itself show the empty
     * state or the cart prompt.
     */
    override fun onImageLoaded(
            product: CustomisableProduct,
            selected: Boolean,
            textView: TextView?,
            imageView: ImageView?
    ) {
        AnalyticsManager.onPreorderMenuItemClick(product.productId)

        when {
            product.hasContent(true) -> {
                parentPresenter.bindProduct(product, selected, textView, imageView)
                return
            }
            product.isAvailable && isCartReady() -> {
                runOnView { showProduct(product) }
            }
        }
    }

    override fun onItemClicked(product: CustomisableProduct) {
        // The removal event is logged before the use case toggles the product.
        AnalyticsManager.onPreorderMenuBasketProductRemoved()
        preOrderUseCase.toggleProduct(product)
    }
}
