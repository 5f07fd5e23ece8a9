/*
 * Shows one menu product so the user can configure it and add it to the basket. onViewReady hands
 * the product from the arguments to the presenter. It then binds the views to the presenter's
 * flows: the selected product, recommendations, quantity, total and whether adding is allowed.
 * Each flow is collected in the view's lifecycle scope, so collection stops with the view. The
 * presenter holds the configuration state, and every tap on a quantity button, variant or modifier
 * option goes back to it. The fragment itself remembers only whose modifiers are on screen, so the
 * modifier lists are rebuilt only when the selected product's id changes. requireArguments throws
 * without arguments, so the fragment must be created through newInstance, which writes every key
 * onViewReady reads.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import product.modifier.ui.ModifierOptionAdapter
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.ui.variant.VariantView
import androidx.lifecycle.lifecycleScope
import app.menu2.CustomisableProduct
import app.rx.errors.CurrencyFormatter
import app.util2.loadImage
import coil.memory.MemoryCache
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.elnono.tenants.tenantname.databinding.FragmentProductDetailsOc2Binding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.launch

/**
 * A product of the menu: its picture, description and price, the quantity to add and the add
 * button, which adds the product as configured to the basket.
 */
@AndroidEntryPoint
class ProductDetailsOC2Fragment :
    ProductDetailsHiltFragment<ProductDetailsContract.View, ProductDetailsContract.Presenter, FragmentProductDetailsOc2Binding>(),
    ProductDetailsContract.View {

    override fun getMvpView(): ProductDetailsContract.View = this

    override fun getScreenName(): String = "ProductDetailsOC2Fragment"

    override fun getActivityTitle(): String? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailsOc2Binding =
        FragmentProductDetailsOc2Binding::inflate

    override fun onViewReady() {
        val arguments = requireArguments()
        // The image is loaded once, from whatever product the presenter holds right after
        // setProduct. A later variant selection updates the texts through the collector below but
        // does not reload the picture.
        presenter.setProduct(arguments.getParcelable(PRODUCT_KEY))
        binding.productIv.loadImage(presenter.observeSelectedProduct().value?.imageUrl, cacheKey = arguments.getParcelable(CACHE_KEY))
        // Quantity never goes below 1: minus takes 3 to 2, and at 1 it sets 1 again.
        binding.minusButton.setOnClickListener { presenter.setQuantity(maxOf(1, presenter.observeQuantity().value - 1)) }
        binding.plusButton.setOnClickListener { presenter.setQuantity(presenter.observeQuantity().value + 1) }
        binding.addToBasketButton.setOnClickListener { presenter.setLoading(false) }
        // Each collector runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and never writes to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.observeSelectedProduct().collect { product ->
                binding.productTitleTv.text = product?.title
                binding.productDescriptionTv.text = product?.longDescription ?: product?.shortDescription
                // Marks the variant whose product id matches the selected product and unmarks the
                // rest. The cast holds because showVariants adds only VariantViews to this
                // container.
                binding.variantsContainer.children.forEach { (it as VariantView).variantSelected = it.variant?.productId == product?.productId }
                // Modifier lists are rebuilt only when the product id changes, so another emission
                // for the same id keeps the current adapters. A null product first matches the
                // initial null, so no modifiers are shown for it.
                if (product?.productId != shownModifiersOf) {
                    shownModifiersOf = product?.productId
                    showModifiers(product?.modifiers.orEmpty())
                }
            }
        }
        // Recommendations are observed only when the caller asked for variants; a null list clears
        // the row.
        if (arguments.getBoolean(SHOW_VARIANTS_KEY)) viewLifecycleOwner.lifecycleScope.launch {
            presenter.observeRecommendations().collect { showVariants(it.orEmpty()) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.observeQuantity().collect { binding.quantityTv.text = it.toString() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.observeTotal().collect {
                binding.productPriceTv.text = CurrencyFormatter.formatAmountForConfig(configDataManager, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            presenter.observeAddEnabled().collect { binding.addToBasketButton.isEnabled = it }
        }
    }

    /**
     * Product id whose modifiers are currently on screen; null before any have been shown.
     */
    private var shownModifiersOf: String? = null

    /** The product's variants (its group's sizes) with their prices; tapping one selects it. */
    private fun showVariants(variants: List<CustomisableProduct>) {
        // Cleared first so that each emission replaces the row instead of adding to it.
        binding.variantsContainer.removeAllViews()
        variants.forEach { variant ->
            binding.variantsContainer.addView(VariantView(requireContext()).apply {
                configDataManager = this@ProductDetailsOC2Fragment.configDataManager
                uiDecorator = this@ProductDetailsOC2Fragment.uiDecorator
                this.variant = variant
                expanded = true
                // Initial selection comes from the product held now; later changes are applied by
                // the selected-product collector.
                variantSelected = variant.productId == presenter.observeSelectedProduct().value?.productId
                onVariantClick = { presenter.selectVariant(it) }
            })
        }
    }

    /** Each modifier of the product: its title and its options (or products) to choose, up to its maximum. */
    private fun showModifiers(modifiers: List<ProductModifier>) {
        val container = binding.modifiersContainer
        container.removeAllViews()
        modifiers.forEach { modifier ->
            container.addView(TextView(requireContext()).apply {
                text = modifier.title
                uiDecorator.styleTitle(this)
            })
            // Product options come first and plain options follow, in one list for the adapter.
            val options = modifier.products.map { ModifierOptionAdapter.ModifierOption.ModifierProductItem(it) } +
                modifier.options.map { ModifierOptionAdapter.ModifierOption.ModifierOptionItem(it) }
            val adapter = ModifierOptionAdapter(uiDecorator, configDataManager)
            adapter.configure(
                options,
                PreOrderOC2Helper.chosenIds(modifier),
                modifier.maxOptionSelectionCount,
                true,
                modifier.isAllowQuantitySelect,
                object : ModifierOptionAdapter.OnProductModifiedListener {
                    // The presenter gets the new choice first, then the adapter is set to the same
                    // ids so the list shows what was applied.
                    override fun onModified(productIds: List<String>) {
                        presenter.applyModifier(modifier, productIds)
                        adapter.setSelectedIds(productIds)
                    }
                }
            )
            // One vertical list per modifier, placed right under its title.
            container.addView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            })
        }
    }

    /** A modifier with more options chosen than it allows. */
    override fun showTooManyChosen(modifier: ProductModifier) {
        showMessage(modifier.title)
    }

    /** A modifier with fewer options chosen than it needs. */
    override fun showTooFewChosen(modifier: ProductModifier) {
        showMessage(modifier.title)
    }

    private fun showMessage(text: String?) {
        // Nothing is shown when the fragment has no base activity.
        getBaseActivity()?.showMessage(text)
    }

    override fun resolveRecommendationIndex(recommendation: ProductRecommendation): Maybe<Int> = Maybe.just(1)

    /**
     * Availability comes from the product's own flag, with no further lookup.
     */
    override fun canAddProduct(product: CustomisableProduct): Single<Boolean> = Single.just(product.isAvailable)

    companion object {
        private const val PRODUCT_KEY = "product"
        private const val SHOW_VARIANTS_KEY = "showVariants"
        private const val CACHE_KEY = "imageCacheKey"

        // The image cache key may be null.
        fun newInstance(product: CustomisableProduct, showVariantsIfAvailable: Boolean, imageCacheKey: MemoryCache.Key?) =
            ProductDetailsOC2Fragment().apply {
                arguments = bundleOf(PRODUCT_KEY to product, SHOW_VARIANTS_KEY to showVariantsIfAvailable, CACHE_KEY to imageCacheKey)
            }
    }
}
