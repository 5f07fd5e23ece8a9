/*
 * Builds a product picture from a base image with modifier images drawn on top in configured
 * slots. setUpWithProduct resets all state, loads the base image, records each image model's URL
 * and sort index by key, and adds one positioned container per configured container, each holding
 * count image views that become slots. It then applies the constraints, fills the slots and
 * preloads every image. applyModifierImages empties the occupied slots and gives each selected
 * option the first free slot listing its id. setUpWithProduct must run first, because
 * applyModifierImages returns early while no product is stored.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.menu2.CustomisableProduct
import app.util2.ImageLoadingHelper
import util.loadImage
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioCardView
import com.dorvono.peppersdk.model.menu.ProductDynamicImageConfig

class CustomProductVisualiserImageView: AspectRatioCardView {

    private lateinit var backgroundImage: ImageView
    private lateinit var constraintLayout: ConstraintLayout
    private var product: CustomisableProduct? = null
    /**
     * Slots are kept in creation order, and that order decides which free slot an option takes
     * first.
     */
    private val imageSlots: MutableList<ContainerInfo> = mutableListOf()
    /**
     * Keyed by the image model key, which applyModifierImages matches against option product ids;
     * index holds the model's sort value.
     */
    private val imageEntries: MutableMap<String, ImageEntry> = mutableMapOf()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context): super(context) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        backgroundImage = AppCompatImageView(context).apply {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_XY
        }

        // -1 is MATCH_PARENT for both sizes, and adding this view first keeps the base image
        // beneath the constraint layout added next.
        addView(backgroundImage, -1, -1)

        constraintLayout = ConstraintLayout(context)
        addView(constraintLayout, -1, -1)
    }

    private fun createImageView(): ImageView {
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            id = View.generateViewId()
        }
    }

    /**
     * occupiedWith holds the option id currently shown in the slot, or null when the slot is free.
     */
    private data class ContainerInfo(
        val imageView: ImageView,
        val suitableFor: List<String>,
        var occupiedWith: String? = null,
    )

    private class ImageEntry(val imageUrl: String, val index: Int)


    fun applyModifierImages(product: CustomisableProduct? = this.product) {
        product ?: return
        /**
         * Returns unless the passed product has the stored product's productId, so a product other
         * than the last one set up is ignored.
         */
        product.takeIf { this.product?.productId == it.productId } ?: return

        /**
         * Maps each selected option id to its option product and drops ids with no match. The
         * stable sort puts options without an entry at index 0, so indices 2, none, 1 come out as
         * none, 1, 2.
         */
        val modifiers = product.modifiers?.flatMap { modifier ->
            modifier.selectedOptions.mapNotNull { selected ->
                modifier.products.find { it.id == selected }
            }
        }?.sortedBy {
            imageEntries[it.id]?.index ?: 0
        }

        // Clear all previous assignments
        imageSlots.forEach {
            // Only occupied slots are cleared and have their image removed.
            if (it.occupiedWith != null) {
                it.occupiedWith = null
                ImageLoadingHelper.clearImage(it.imageView)
            }
        }

        modifiers?.forEach { productModifier ->
            // Find a slot that is not occupied, that is compatible
            val slot = imageSlots.find {
                it.suitableFor.contains(productModifier.id) &&
                        it.occupiedWith == null
            }

            slot?.let {
                slot.occupiedWith = productModifier.id
                // Uses the larger side as the load size, so a 120x80 view gives 120. Before layout
                // both sides are 0, and null is passed instead.
                val size = maxOf(it.imageView.height, it.imageView.width).takeIf { it != 0 }
                it.imageView.loadImage(imageEntries[productModifier.id]?.imageUrl, false, size = size, animate = true, setImage = false)
            }
        }
    }

    private fun applyConstraints(
        constraints: ConstraintSet,
        container: ViewGroup,
        containerInfo: ProductDynamicImageConfig.ContainerModel
    ) {
        val xGuideline = View.generateViewId()
        val yGuideline = View.generateViewId()

        // 1 and 0 are ConstraintSet's vertical and horizontal guideline orientations, placed at
        // the x and y fractions of the parent.
        constraints.create(xGuideline, 1)
        constraints.create(yGuideline, 0)


        constraints.setGuidelinePercent(xGuideline, containerInfo.x)
        constraints.setGuidelinePercent(yGuideline, containerInfo.y)

        // Left and top are pinned to the guidelines and right and bottom to the parent. Zero bias
        // keeps the view against the guidelines, and the percent sizes are relative to the parent.
        // With x = 0.25 and width = 0.5, the container spans 25% to 75% of the width.
        constraints.connect(container.id, ConstraintSet.LEFT, xGuideline,  ConstraintSet.LEFT)
        constraints.connect(container.id, ConstraintSet.TOP, yGuideline,  ConstraintSet.TOP)
        constraints.connect(
            container.id, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,  ConstraintSet.BOTTOM
        )
        constraints.connect(
            container.id, ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,  ConstraintSet.RIGHT
        )

        constraints.setHorizontalBias(container.id, 0f)
        constraints.setVerticalBias(container.id, 0f)

        constraints.constrainPercentWidth(container.id, containerInfo.width)
        constraints.constrainPercentHeight(container.id, containerInfo.height)
    }


    fun setUpWithProduct(product: CustomisableProduct) {
        this.product = product
        // Clearing everything first stops slots and entries from a previous product from mixing
        // with the new ones.
        imageEntries.clear()
        constraintLayout.removeAllViews()
        imageSlots.clear()

        backgroundImage.loadImage(
            imageUrl = product.dynamicImageConfig?.baseImageUrl,
            setImage = false
        )

        product.dynamicImageConfig?.imageModels?.forEach {
            imageEntries[it.key] = ImageEntry(it.value.imageUrl, it.value.sort)
        }

        val constraints = ConstraintSet()
        val type: ProductDynamicImageConfig.DynamicImageType? = product.dynamicImageConfig?.dynamicType
        // LAYER makes every container a stacked frame whatever its orientation. BOX chooses by
        // orientation, and a null type adds no containers.
        product.dynamicImageConfig?.containers?.forEach { containerInfo ->
            when (type) {
                ProductDynamicImageConfig.DynamicImageType.LAYER -> addFrameContainer(containerInfo, constraints)
                ProductDynamicImageConfig.DynamicImageType.BOX -> {
                    when (containerInfo.orientation) {
                        ProductDynamicImageConfig.ContainerModel.Orientation.VERTICAL,
                        ProductDynamicImageConfig.ContainerModel.Orientation.HORIZONTAL -> addFlexContainer(containerInfo, constraints)
                        ProductDynamicImageConfig.ContainerModel.Orientation.LAYERED -> addLayeredContainer(containerInfo, constraints)
                    }
                }
                null -> { /* Ignore*/ }
            }
        }
        // Applied only after every container has been added, so the single set covers them all.
        constraints.applyTo(constraintLayout)
        // This runs before layout, so the slot views usually have zero size here and images load
        // without a size.
        applyModifierImages(product)
        /**
         * Preload the images
         */
        imageEntries.values.forEach {
            ImageLoadingHelper.preload(context, it.imageUrl)
        }

    }

    private fun addFrameContainer(
        containerInfo: ProductDynamicImageConfig.ContainerModel,
        constraints: ConstraintSet
    ) {
        // Each image view fills the frame, so the slots stack on top of one another.
        val flexBoxLayout = FrameLayout(context).apply {
            id = View.generateViewId()
        }
        constraintLayout.addView(flexBoxLayout)
        applyConstraints(constraints, flexBoxLayout, containerInfo)

        repeat(containerInfo.count) {
            val imageView = createImageView()
            flexBoxLayout.addView(imageView, -1, -1)
            imageSlots.add(ContainerInfo(imageView, containerInfo.suitableFor))
        }
    }

    private fun addLayeredContainer(containerInfo: ProductDynamicImageConfig.ContainerModel, constraints: ConstraintSet) {
        // Returns unless the orientation is LAYERED, so nothing is added for any other
        // orientation.
        if (containerInfo.orientation != ProductDynamicImageConfig.ContainerModel.Orientation.LAYERED) return
        addFrameContainer(containerInfo, constraints)
    }

    private fun addFlexContainer(
        containerInfo: ProductDynamicImageConfig.ContainerModel,
        constraints: ConstraintSet
    ) {
        val flexBoxLayout = FlexboxLayout(context).apply {
            flexDirection = when (containerInfo.orientation) {
                ProductDynamicImageConfig.ContainerModel.Orientation.VERTICAL -> FlexDirection.COLUMN
                ProductDynamicImageConfig.ContainerModel.Orientation.HORIZONTAL -> FlexDirection.ROW
                else -> return
            }
            flexWrap = FlexWrap.NOWRAP
            id = View.generateViewId()
        }
        constraintLayout.addView(flexBoxLayout)
        applyConstraints(constraints, flexBoxLayout, containerInfo)

        repeat(containerInfo.count) {
            val imageView = createImageView()
            val layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Each image gets an equal share of the main axis, so a count of 4 gives 0.25
                // each. With a count of 0 the loop body never runs.
                flexBasisPercent = 1f / containerInfo.count
            }
            flexBoxLayout.addView(imageView, layoutParams)
            imageSlots.add(ContainerInfo(imageView, containerInfo.suitableFor))
        }
    }


}
