/*
 * Shows a product's modifier choices in a paged RecyclerView list, as radio-style single-select
 * rows, checkbox multi-select rows or plus/minus quantity rows, and reports the user's picks as a
 * list of ids. configure stores the selection, the limit, the price flag, the quantity flag and
 * the listener, then submits the items. Every row gets the same view type, chosen from those
 * adapter-wide settings. A click builds a new id list, and publishSelection stores it and passes
 * it to the listener without redrawing any row. Rows show the new state once setSelectedIds
 * triggers a payload rebind.
 */
package product.modifier.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import app.disposable.hasSameElements as hasSameElementsList
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.rx.errors.CurrencyFormatter as PriceUtils
import app.util2.ImageLoadingHelper
import app.util2.loadImage
import app.disposable.childViews
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.imageview.ShapeableImageView
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemMultiSelectOptionBinding
import com.elnono.tenants.tenantname.databinding.RvItemQuantitySelectOptionBinding
import com.elnono.tenants.tenantname.databinding.RvItemSingleSelectOptionBinding
import com.robinhood.ticker.TickerView
import com.dorvono.peppersdk.model.menu.ProductModifier
import ui.UiDecorator
import androidx.viewbinding.ViewBinding

class ModifierOptionAdapter constructor(
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager
) : PagedBindingAdapter<ModifierOptionAdapter.ModifierOption, ModifierOptionAdapter.OptionViewHolder<out ViewBinding>>(
    DIFF_CALLBACK
) {
    /**
     * Ids of the chosen items. In quantity mode an id repeats once per unit, so ["a","a","b"]
     * means two of a and one of b, and the size, 3, is the total checked against maxSelections.
     */
    private var selectedProductIds: List<String> = emptyList()
    private var modifiedListener: OnProductModifiedListener? = null
    /**
     * Held only around the assignment in publishSelection; the other reads and writes of
     * selectedProductIds do not take it.
     */
    private val selectionLock = Any()
    private var quantityEnabled: Boolean = false
    /**
     * 1 makes rows single-select, where a tap replaces the current choice; above 1 it caps how
     * many ids, counting repeats, the selection may hold.
     */
    private var maxSelections = 1
    private var showPrices: Boolean = true

    /**
     * Quantity rows need both flags. quantityEnabled with maxSelections 1 still gives
     * single-select rows.
     */
    private val isQuantityMode: Boolean
        get() = (quantityEnabled && maxSelections > 1)

    interface OnProductModifiedListener {
        fun onModified(productIds: List<String>)
    }

    /**
     * Lets one list mix modifier products and modifier options behind the same fields; each value
     * class wraps its model without adding state.
     */
    sealed interface ModifierOption {
        val id: String
        val title: String
        val subtitle: String?
        val imageUrl: String?
        val price: Double
        val isAvailable: Boolean

        @JvmInline
        value class ModifierProductItem(val product: ProductModifier.ModifierProduct) : ModifierOption {
            override val id: String get() = product.id
            override val imageUrl: String? get() = product.image
            override val price: Double get() = product.price
            /**
             * A missing product title is shown as an empty string.
             */
            override val title: String get() = product.title ?: ""
            override val subtitle: String? get() = product.nutritionInfoPart?.value
            override val isAvailable: Boolean get() = product.isAvailable

            override fun toString(): String = "Product(product=$product)"
        }

        @JvmInline
        value class ModifierOptionItem(val option: ProductModifier.ModifierOption) : ModifierOption {
            override val id: String get() = option.id
            override val imageUrl: String? get() = option.image
            override val price: Double get() = option.price
            override val title: String get() = option.title
            override val subtitle: String? get() = option.nutritionInfoPart?.value
            /**
             * Options carry no availability flag, so they are always treated as available.
             */
            override val isAvailable: Boolean get() = true

            override fun toString(): String = "Option(option=$option)"
        }
    }

    companion object {
        const val selectionChangedPayload = "SELECTION_CHANGED"

        const val VIEW_TYPE_SINGLE_SELECT = 0
        const val VIEW_TYPE_MULTI_SELECT = 1
        const val VIEW_TYPE_QUANTITY = 2

        /**
         * Items match by id. Contents never compare equal, so each submitList rebinds every row
         * whose id is still present.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ModifierOption>() {
            override fun areContentsTheSame(oldItem: ModifierOption, newItem: ModifierOption): Boolean {
                return false
            }

            override fun areItemsTheSame(
                oldItem: ModifierOption,
                newItem: ModifierOption
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun getItemViewType(position: Int): Int{
        // The result ignores position and depends only on adapter-wide settings. For example,
        // maxSelections 3 with quantityEnabled false gives multi-select rows.
        return if(isQuantityMode) VIEW_TYPE_QUANTITY else if(maxSelections == 1) VIEW_TYPE_SINGLE_SELECT else VIEW_TYPE_MULTI_SELECT
    }

    override fun onBindViewHolder(holder: OptionViewHolder<out ViewBinding>, position: Int, payloads: MutableList<Any>) {
        // If the selection payload is found, rebind only the selection state
        if(payloads.getOrNull(0) == selectionChangedPayload){
            val option = getItem(position)

            if(holder is OptionViewHolder.QuantityViewHolder) bindQuantityOption(holder, option)
            else bindSelectOption(holder, option)
        }

        // super call to allow default binding
        else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: OptionViewHolder<out ViewBinding>, position: Int) {
        // get option
        val option = getItem(position)

        holder.title2.text = option.title


        // Logic to Handle the Subtitle
        // collect parts of subtitle
        val subtitleParts = StringBuilder()

        // If show price add price
        if (showPrices && option.price > 0.0) {
            // The price shows only when it is above zero. Price 0.5 with nutrition "120" gives "+"
            // and the formatted amount, then " | ", then "120" and the unit string.
            subtitleParts.append("+${PriceUtils.formatAmountForConfig(configDataManager, option.price)}")
        }
        // Add nutrition info if present
        if (!option.subtitle.isNullOrBlank()) {
            // if the price has been collected add divider
            if (subtitleParts.isNotEmpty()) {
                subtitleParts.append(" | ")
            }

            subtitleParts.append("${option.subtitle} ${holder.itemView.resources.getString(R.string.nutrition_unit)}")
        }
        // build subtitle into a string
        val finalSubtitle = subtitleParts.toString()
        // Both branches set text and visibility, so a recycled holder never shows the previous
        // row's subtitle.
        if (finalSubtitle.isNotBlank()) {
            holder.subtitle.text = finalSubtitle
            holder.subtitle.setVisible(true)
        } else {
            holder.subtitle.text = null
            holder.subtitle.setVisible(false)
        }


        // Render Image. If no URL present, hide the image view
        if (!option.imageUrl.isNullOrBlank()) {
            holder.image.setVisible(true)
            holder.image.loadImage(option.imageUrl)
        } else {
            holder.image.setVisible(false)
            // The image is hidden when there is no URL, and the view is passed to
            // ImageLoadingHelper.clearImage as well.
            ImageLoadingHelper.clearImage(holder.image)
        }
        // toggle option availability styling

        if(option.isAvailable){
            (holder.itemView as? ViewGroup)?.childViews?.forEach {child ->
                child.alpha = 1f
            }

        } else {
            (holder.itemView as? ViewGroup)?.childViews?.forEach {child ->
                child.alpha = 0.6f
            }
        }

        // Full binds end with the same selection binding used for payload rebinds, so the two
        // paths stay in step.
        if(holder is OptionViewHolder.QuantityViewHolder) bindQuantityOption(holder, option)
        else bindSelectOption(holder, option)
    }



    private fun bindSelectOption(holder: OptionViewHolder<out ViewBinding>, option: ModifierOption){
        /// Toggle Button
        holder.checkBox?.isChecked = selectedProductIds.contains(option.id)

        // A row is disabled when its item is unavailable, or when multi-select is at the limit and
        // this id is not chosen. With max 2 and [a,b] chosen, row c is disabled, while a and b
        // stay enabled so they can be unchecked. Single-select rows are never blocked by the
        // limit, because a tap replaces the choice.
        if(!option.isAvailable || (maxSelections != 1 && selectedProductIds.size >= maxSelections && !selectedProductIds.contains(option.id))){
            holder.checkBox?.isEnabled = false
            holder.itemView.isEnabled = false

            // Holders are recycled, so the click handler must be cleared or a disabled row would
            // keep an earlier row's handler.
            holder.itemView.setOnClickListener(null)
        }

        // render modifier change handler based on button state
        else {
            holder.checkBox?.isEnabled = true
            holder.itemView.isEnabled = true
            // The whole row takes the click. The checkbox only shows the change after
            // setSelectedIds rebinds the rows.
            holder.itemView.setOnClickListener {
                toggleOption(option)
            }
        }
    }


    private fun bindQuantityOption(holder: OptionViewHolder.QuantityViewHolder, option: ModifierOption){
        // Number of units of this item: how many times its id appears in the selection.
        val count = selectedProductIds.count { id -> id == option.id}

        holder.counter.setText(count.toString())

        // Increment uses the total across all items, decrement only this item's count. With max 3
        // and [a,a,b], no row can add, row a can remove (count 2) and row c cannot.
        val canIncrement = option.isAvailable && selectedProductIds.size < maxSelections
        val canDecrement = option.isAvailable && count > 0
        if(canIncrement){
            holder.plusButton.isEnabled = true
            holder.plusButton.setOnClickListener {
                // Reads the selection at click time rather than the values from bind time, and
                // checks the limit again, since the selection may have changed since this row was
                // bound.
                val mutableSelectedIds = selectedProductIds.toMutableList()

                if(mutableSelectedIds.size < maxSelections){
                    val added = mutableSelectedIds.add(option.id)

                    if(added) {
                        // dispatch the new selection
                        publishSelection(mutableSelectedIds)
                    }
                }
            }
        } else {
            holder.plusButton.isEnabled = false
            holder.plusButton.setOnClickListener(null)
        }

        if(canDecrement){
            holder.minusButton.isEnabled = true
            holder.minusButton.setOnClickListener {
                val mutableSelectedIds = selectedProductIds.toMutableList()

                // remove takes out only the first matching id, so one tap removes one unit.
                val removed = mutableSelectedIds.remove(option.id)
                if(removed) {
                    publishSelection(mutableSelectedIds)
                }
            }
        } else {
            holder.minusButton.isEnabled = false
            holder.minusButton.setOnClickListener(null)
        }
    }


    /**
     * Builds the holder for the view type and styles its views. For holder kinds that lack them,
     * the checkbox, counter and plus/minus buttons are null and are passed to uiDecorator as such.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder<out ViewBinding> {
        val holder = when(viewType){
            VIEW_TYPE_SINGLE_SELECT -> OptionViewHolder.createSingleSelect(parent)
            VIEW_TYPE_MULTI_SELECT -> OptionViewHolder.createMultiSelect(parent)
            VIEW_TYPE_QUANTITY -> OptionViewHolder.createQuantity(parent)
            else -> throw IllegalArgumentException("Invalid View Type: $viewType")
        }

        uiDecorator.styleText(holder.title2)
        uiDecorator.styleText(holder.subtitle)
        uiDecorator.styleCheckable(holder.checkBox)
        uiDecorator.styleCounter(holder.counter)
        uiDecorator.styleButton(holder.plusButton)
        uiDecorator.styleButton(holder.minusButton)
        uiDecorator.styleImage(holder.image, true)

        return holder
    }

    /**
     * In single-select, a tap on an unchosen item makes it the only choice, and a tap on the
     * chosen item clears the selection. In multi-select, a tap removes a chosen id, or adds an
     * unchosen one if below the limit. With max 2 and [a,b], tapping c leaves the list unchanged.
     */
    private fun toggleOption(option: ModifierOption){
        val currentSelected = selectedProductIds
        val nextSelected = currentSelected.toMutableList()

        if(maxSelections == 1){
            if (!nextSelected.contains(option.id)) {
                nextSelected.clear()
                nextSelected.add(option.id)
            } else {
                nextSelected.clear()
            }
        } else {
            val removed = nextSelected.remove(option.id)

            if (!removed && nextSelected.size < maxSelections) {
                nextSelected.add(option.id)
            }
        }

        // Compared with hasSameElements, so an unchanged selection, such as a blocked add, does
        // not reach the listener.
        if (!currentSelected.hasSameElementsList(nextSelected)) {
            publishSelection(nextSelected)
        }
    }

    /**
     * Stores the new list and hands the same list to the listener. The listener is called outside
     * the lock, and no rows are refreshed here.
     */
    private fun publishSelection(selectedIds: List<String>){
        synchronized(selectionLock){
            selectedProductIds = selectedIds
        }

        modifiedListener?.onModified(selectedIds)
    }

    /**
     * Replaces the selection without calling the listener, then rebinds every row with the
     * selection payload so only checkboxes, counters and handlers refresh.
     */
    fun setSelectedIds(newSelectedProductIds: List<String>){
        selectedProductIds = newSelectedProductIds
        notifyItemRangeChanged(0, itemCount, selectionChangedPayload)
    }

    /**
     * The settings and listener are stored before submitList, so rows bound for the new list read
     * the new selection, limit and flags. The new listener replaces any earlier one.
     */
    fun configure(
        options: List<ModifierOption>,
        selectedProductIds: List<String>,
        maxSelections: Int,
        showPrices: Boolean,
        quantityEnabled: Boolean,
        onProductModifiedListener: OnProductModifiedListener
    ) {
        this.selectedProductIds = selectedProductIds
        this.maxSelections = maxSelections
        this.showPrices = showPrices
        this.quantityEnabled = quantityEnabled
        modifiedListener = onProductModifiedListener

        submitList(options)
    }


    /**
     * Gives the adapter the same set of views for all three layouts. The checkbox, counter and
     * buttons are nullable because each layout has only some of them.
     */
    sealed class OptionViewHolder<VB : ViewBinding>(
        viewGroup: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
    ) : BindingViewHolder<VB>(viewGroup, inflate) {
        abstract val checkBox: CompoundButton?
        abstract val plusButton: ImageView?
        abstract val minusButton: ImageView?
        abstract val counter: TickerView?
        abstract val image: ShapeableImageView
        abstract val title2: TextView
        abstract val subtitle: TextView


        class SingleSelectViewHolder(viewGroup: ViewGroup) :
            OptionViewHolder<RvItemSingleSelectOptionBinding>(viewGroup, RvItemSingleSelectOptionBinding::inflate) {
            override val checkBox: CompoundButton
                get() = binding.checkBox
            override val plusButton: ImageView?
                get() = null
            override val minusButton: ImageView?
                get() = null
            override val counter: TickerView?
                get() = null
            override val image: ShapeableImageView
                get() = binding.image
            override val title2: TextView
                get() = binding.title
            override val subtitle: TextView
                get() = binding.subtitleTv
        }

        class MultiSelectViewHolder(viewGroup: ViewGroup) :
            OptionViewHolder<RvItemMultiSelectOptionBinding>(viewGroup, RvItemMultiSelectOptionBinding::inflate) {
            override val checkBox: CompoundButton
                get() = binding.checkBox
            override val plusButton: ImageView?
                get() = null
            override val minusButton: ImageView?
                get() = null
            override val counter: TickerView?
                get() = null
            override val image: ShapeableImageView
                get() = binding.image
            override val title2: TextView
                get() = binding.title
            override val subtitle: TextView
                get() = binding.subtitleTv
        }

        /**
         * The only holder with plus/minus buttons and a counter. The adapter casts to it before
         * calling bindQuantityOption, which relies on those views being non-null.
         */
        class QuantityViewHolder(viewGroup: ViewGroup) :
            OptionViewHolder<RvItemQuantitySelectOptionBinding>(viewGroup, RvItemQuantitySelectOptionBinding::inflate) {
            override val checkBox: CompoundButton?
                get() = null
            override val plusButton: ImageView
                get() = binding.plusButton
            override val minusButton: ImageView
                get() = binding.minusButton
            override val counter: TickerView
                get() = binding.counterTv
            override val image: ShapeableImageView
                get() = binding.image
            override val title2: TextView
                get() = binding.title
            override val subtitle: TextView
                get() = binding.subtitleTv
        }



        /**
         * One factory per view type, called from onCreateViewHolder's branch for that type.
         */
        companion object {
            fun createSingleSelect(parent: ViewGroup) = SingleSelectViewHolder(parent)
            fun createMultiSelect(parent: ViewGroup) = MultiSelectViewHolder(parent)
            fun createQuantity(parent: ViewGroup) = QuantityViewHolder(parent)
        }
    }


}
