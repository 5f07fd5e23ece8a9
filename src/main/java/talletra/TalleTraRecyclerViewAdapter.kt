/*
 * Shows a list of product modifiers as collapsible sections, each with a nested list of selectable
 * options or products. submitModifiers and toggleExpanded build new ModifierItem lists and submit
 * them, and the DiffUtil callback turns each change into a payload that picks a partial or full
 * bind. Nested option lists share one view pool and report picks through selectionListener as a
 * modifier paired with the chosen ids. The expanded state is kept per modifier id across
 * submissions.
 */
package talletra

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsManager
import app.disposable.hasSameElements as hasSameElementsList
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.placeholders.Placeholder
import app.rx.errors.ViewAnimations
import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemProductModifierBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.ui.customViews.talletra.AbstractModifierOptionRVAdapter
import com.elnono.tenants.tenantname.ui.customViews.talletra.AbstractModifierOptionRVAdapter.ModifierOption
import com.dorvono.peppersdk.model.menu.ProductModifier
import ui.UiDecorator

/**
 * The optional selectionListener gets each selection change from a nested options list; when it is
 * null, selections still refresh the summary label.
 */
class TalleTraRecyclerViewAdapter(
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager,
    private val selectionListener: ((Pair<ProductModifier, List<String>>) -> Unit)? = null
) : PagedBindingAdapter<TalleTraRecyclerViewAdapter.ModifierItem, TalleTraRecyclerViewAdapter.ViewHolder>(itemCallback) {

    /**
     * This pool is shared by every nested options list, so option rows scrolled out of one section
     * can be reused in another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * The expanded flag defaults to isCollapsedByDefault, and animateExpansion hides the options
     * list when it is true.
     */
    class ModifierItem(
        val modifier: ProductModifier,
        val expanded: Boolean = modifier.isCollapsedByDefault
    )

    class ViewHolder(parent: ViewGroup) : BindingViewHolder<RvItemProductModifierBinding>(parent, RvItemProductModifierBinding::inflate) {
        val headerContainer: ViewGroup = binding.headerContainer
        val title: TextView = binding.title
        val optionsRecycler: RecyclerView = binding.optionsRv
        val selectedLabel: TextView = binding.selectedLabelTv
        val selectedOptions: TextView = binding.selectedOptionsTv
        val chevron: ImageView = binding.chevronIv
    }

    /**
     * A full bind sets the header, runs the expansion state without animation, and configures the
     * nested adapter from options if there are any, otherwise from products.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)!!
        val mod = item.modifier

        // Header
        holder.title.text = formatTitle(mod)

        bindSelectedText(item, holder)

        // Animate to correct state
        animateExpansion(item, holder, false)

        bindSelectionSummary(holder, mod)

        // The cast cannot fail for holders made by onCreateViewHolder, which always installs this
        // adapter type.
        val adapter = holder.optionsRecycler.adapter as AbstractModifierOptionRVAdapter
        when {
            mod.options.isNotEmpty() -> {
                val items = mod.options.map { ModifierOption.Modifier(it) }
                // Options are multi-select unless the modifier is a bundle; each change goes to
                // the listener first, then the summary label is rebuilt.
                adapter.configure(
                    items = items,
                    selectedIds = mod.selectedOptions,
                    maxSelectionCount = mod.maxOptionSelectionCount,
                    isMultiSelect = !mod.isBundleModifier,
                    isAllowQuantitySelect = mod.isAllowQuantitySelect,
                ) { selIds ->
                    selectionListener?.invoke(Pair(mod, selIds))
                    bindSelectionSummary(holder, mod)
                }
            }

            // Reached only when options is empty; a modifier with neither options nor products
            // leaves the nested adapter as it was last configured.
            mod.products.isNotEmpty() -> {
                val items = mod.products.map { ModifierOption.ProductOption(it) }
                adapter.configure(
                    items = items,
                    selectedIds = mod.selectedProducts,
                    maxSelectionCount = mod.maxOptionSelectionCount,
                    isMultiSelect = !mod.isBundleModifier,
                    isAllowQuantitySelect = mod.isAllowQuantitySelect
                ) { selIds ->
                    selectionListener?.invoke(Pair(mod, selIds))
                    bindSelectionSummary(holder, mod)
                }
            }
        }
    }

    /**
     * Only the first payload is checked, so a batch whose first entry is unrecognised falls
     * through to a full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any?>) {
        when {
            // A selection change only pushes the new ids into the nested adapter and refreshes
            // both text views, so the nested list is not rebuilt.
            payloads.getOrNull(0) == Companion.selectionChangedPayload -> {
                val item = getItem(position)!!
                (holder.optionsRecycler.adapter as? AbstractModifierOptionRVAdapter)?.apply {
                    when {
                        item.modifier.options.isNotEmpty() -> setSelectedIds(item.modifier.selectedOptions)
                        item.modifier.products.isNotEmpty() -> setSelectedIds(item.modifier.selectedProducts)
                    }
                }
                bindSelectedText(getItem(position)!!, holder)
                bindSelectionSummary(holder, item.modifier)
            }
            // Only an expand or collapse change is animated; a full bind passes false to
            // animateExpansion.
            payloads.getOrNull(0) == Companion.collapsedChangedPayload -> {
                animateExpansion(getItem(position)!!, holder, true)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Styling and the nested adapter are set up once per holder, so binds only need to reconfigure
     * data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh = ViewHolder(parent)

        // Decorator styling
        uiDecorator.styleTitle(vh.title)
        uiDecorator.styleText(vh.selectedLabel)
        uiDecorator.styleIcon(vh.chevron)
        vh.optionsRecycler.adapter = AbstractModifierOptionRVAdapter(uiDecorator, configDataManager)

        // With no item view cache, detached option rows go straight to the shared pool.
        vh.optionsRecycler.setItemViewCacheSize(0)

        vh.optionsRecycler.setRecycledViewPool(viewPool)
        vh.optionsRecycler.itemAnimator = null

        // Subtitle styling
        uiDecorator.styleText(vh.selectedOptions)

        // Header click toggles the expanded state
        vh.headerContainer.setOnClickListener {
            // The position is read when clicked, so a stale or removed holder (NO_POSITION) is
            // ignored.
            val position = vh.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) toggleExpanded(position)
        }

        return vh
    }

    /**
     * A null list clears the adapter. Modifiers whose id is already shown keep their current
     * expanded flag, and new ones start from isCollapsedByDefault.
     */
    fun submitModifiers(modifiers:List<ProductModifier>?){
        val newList = modifiers?.map { mod ->
            // copy existing expanded state if present
            val existing = currentList.firstOrNull { it.modifier.id == mod.id }
            if (existing != null) ModifierItem(mod, existing.expanded)
            else ModifierItem(mod, mod.isCollapsedByDefault)
        }

        submitList(newList)
    }

    /**
     * The current list is copied before the one entry is replaced; the diff then sees only
     * expanded change and sends collapsedChangedPayload, which takes the animated path.
     */
    fun toggleExpanded(position: Int) {
        AnalyticsManager.onModifierHeaderTapped()
        val old = getItem(position)
        val updated = ModifierItem(old.modifier, !old.expanded)
        val newList = currentList.toMutableList()
        newList[position] = updated
        submitList(newList)
    }

    /**
     * A minimum above zero marks the title with " *"; a null title stays null.
     */
    private fun formatTitle(mod: ProductModifier) = if (mod.minOptionSelectionCount > 0)
        mod.title?.plus(" *")
    else
        mod.title

    private fun bindSelectionSummary(
        holder: ViewHolder,
        modifier: ProductModifier
    ) {
        // The count is shown only for quantity-select modifiers with a minimum above zero; for
        // example 2 selected options plus 1 selected product and a maximum of 3 fills in "3" and
        // "3".
        if (modifier.isAllowQuantitySelect && modifier.minOptionSelectionCount > 0) {
            holder.selectedLabel.text = holder.selectedLabel.resources.getString(
                R.string.modifier_selection_count,
                Placeholder.withQuantity("${modifier.selectedOptions.size + modifier.selectedProducts.size}"),
                Placeholder.withRequiredQuantity("${modifier.maxOptionSelectionCount}")
            )

            holder.selectedLabel.setVisible(true)
        } else {
            holder.selectedLabel.text = null
            holder.selectedLabel.setVisible(false)
        }
    }

    /**
     * Durations scale with the nested item count: 10 items animate the list over max(400, 300) =
     * 400 ms and the text over max(200, 200) = 200 ms, 5 items give max(200, 300) = 300 ms and 200
     * ms. With animate false the list and chevron use 0 ms, while the text still gets 200 ms.
     */
    private fun animateExpansion(item: ModifierItem, holder: ViewHolder, animate: Boolean) {
        val rotationDuration = if (animate) 200L else 0L
        val recycleDuration = if (animate) maxOf((holder.optionsRecycler.adapter?.itemCount ?:0) * 40L, 300L) else 0L
        val textDuration = maxOf((recycleDuration / 2), 200L)
        // A true flag rotates the chevron to 0 and collapses the options, then expands the summary
        // text after the list animation ends via startOffset.
        if (item.expanded) {
            holder.chevron.animate().rotation(0f).setDuration(rotationDuration).start()
            ViewAnimations.collapseWithDuration(holder.optionsRecycler,recycleDuration)?.apply {
                holder.optionsRecycler.startAnimation(this)
            }
            // The summary text is animated only when it has content, so an empty selection never
            // opens a blank line.
            if(!holder.selectedOptions.text.isNullOrBlank()) {
                ViewAnimations.expandWithDuration(holder.selectedOptions, textDuration)?.apply {
                    startOffset = recycleDuration
                    holder.selectedOptions.startAnimation(this)
                }
            }
        } else {
            // A false flag shows the options list, rotates the chevron by 180 degrees and hides
            // the summary text at the same time.
            holder.chevron.animate().rotation(180f).setDuration(rotationDuration).start()
            ViewAnimations.expandWithDuration(holder.optionsRecycler,recycleDuration)?.apply {
                holder.optionsRecycler.startAnimation(this)
            }
            if(!holder.selectedOptions.text.isNullOrBlank()) {
                ViewAnimations.collapseWithDuration(holder.selectedOptions, textDuration)
                    ?.apply { holder.selectedOptions.startAnimation(this) }
            }
        }
    }

    private fun bindSelectedText(item: ModifierItem, holder: ViewHolder) {
        holder.selectedOptions.text = PreOrderOC2Helper.formatSelectedOptions(item.modifier)
    }

    companion object {
        private const val selectionChangedPayload = "payload_selection_changed"
        private const val collapsedChangedPayload = "payload_collapsed_changed"
        /**
         * Items match by modifier id, and their contents match only when both the modifier and the
         * expanded flag are equal.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<ModifierItem>() {
            override fun areItemsTheSame(old: ModifierItem, new: ModifierItem) =
                old.modifier.id == new.modifier.id

            override fun areContentsTheSame(old: ModifierItem, new: ModifierItem) =
                old.modifier == new.modifier && old.expanded == new.expanded

            override fun getChangePayload(oldItem: ModifierItem, newItem: ModifierItem): Any? {
                return when {
                    // An expanded-state change is checked first, so it wins over any selection
                    // change in the same update.
                    oldItem.expanded != newItem.expanded -> {
                        collapsedChangedPayload
                    }

                    !oldItem.modifier.selectedOptions.hasSameElementsList(newItem.modifier.selectedOptions) ||
                    !oldItem.modifier.selectedProducts.hasSameElementsList(newItem.modifier.selectedProducts) ||
                    oldItem.modifier.copyWithSelections(newItem.modifier.selectedOptions, newItem.modifier.selectedProducts) != newItem.modifier -> {
                        // A null payload makes the list fall back to a full bind of the item.
                        null
                    }


                    else -> {
                        selectionChangedPayload
                    }
                }
            }
        }
    }
}
