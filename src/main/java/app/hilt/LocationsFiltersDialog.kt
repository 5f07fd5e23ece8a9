/*
 * Shows the available location groups as toggleable tags, with an optional "show my locations"
 * switch, and reports the user's choices to a listener. The newInstance method packs the groups,
 * any earlier selections and the switch state into arguments, and onCreate turns them into
 * selectable groups pushed into a BehaviorSubject. That subject holds all selection state: the
 * initial load, each tag toggle and Clear all emit a fresh list through onNext, and the adapter
 * re-renders from it. Apply reads the subject's latest value and the switch, calls the listener,
 * then dismisses.
 */
package app.hilt

import analytics.AnalyticsManager
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.disposable.setVisible
import app.hilt.SelectableLocationFilterGroup as LocationFilterGroup
import app.holder.globalLayoutFlow
import app.locations.model.LocationGroup
import app.ui.binding.DialogLocationsFilterBinding
import com.elnono.tenants.tenantname.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationsFiltersDialog : HiltFragment<DialogLocationsFilterBinding>() {

    /**
     * Gets the chosen (group key, tag id) pairs and the switch state when Apply is pressed; being
     * a fun interface, a caller can pass a lambda.
     */
    fun interface FiltersClickListener {
        fun onFiltersApplied(
            filters: List<SelectedLocationFilter>,
            showMyLocations: Boolean
        )
    }

    interface DismissListener {
        fun onDismissed()
    }

    override val screenName: String = "LocationsFiltersDialog"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLocationsFilterBinding
        get() = DialogLocationsFilterBinding::inflate

    /**
     * These are plain fields, not arguments, so a recreated instance starts with them null; the
     * safe calls then skip the callbacks until a caller sets them again.
     */
    private var clickListener: FiltersClickListener? = null
    private var dismissListener: DismissListener? = null

    override val isWrapContentHeight: Boolean
        get() = true

    /**
     * Lazy, so uiDecorator is first read when setupUi assigns the adapter; each tag tap arrives
     * here as a SelectedLocationFilter and goes to toggleFilter.
     */
    private val adapter: LocationFilterGroupAdapter by lazy {
        LocationFilterGroupAdapter(uiDecorator) { toggleFilter(it) }
    }

    override fun setupViews() {
        setupUi()
    }

    private fun setupUi() {
        binding.recyclerView.adapter = adapter


        // When arguments are absent, both the row's visibility and the switch state fall back to
        // false, hiding and unchecking it.
        binding.includedLayout.root
            .setVisible(
                arguments?.getBoolean(KEY_SHOW_MY_LOCATIONS_FILTER, false) ?: false
            )

        binding.includedLayout.showMyLocationsToggle.isChecked =
            arguments?.getBoolean(KEY_SHOW_MY_LOCATIONS_CHECKED, false) ?: false

        binding.includedLayout.showMyLocationsToggle.text =
            getString(R.string.show_my_locations_label)

        uiDecorator.apply {
            styleHint(binding.footerText)
            stylePrimaryButton(binding.buttonOne)
            styleSecondaryButton(binding.buttonTwo)
            styleLinkButton(binding.buttonThree)
            styleSwitch(binding.includedLayout.showMyLocationsToggle)
            styleDivider(binding.topDivider)
            styleDivider(binding.bottomDivider)
        }

        binding.buttonTwo.setOnClickListener { dismissSafely() }
        binding.buttonThree.setOnClickListener { clearSelections() }
        binding.buttonOne.setOnClickListener { onApplyClicked() }

        binding.includedLayout.showMyLocationsToggle.isClickable = true

        // Dividers are only shown while the content is scrollable
        lifecycleScope.launch {
            // On every global layout pass the check runs again, and collectLatest drops any check
            // still pending. canScrollVertically(-1) is true when scrolled away from the top and
            // (1) when more content lies below, so either one means the content overflows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.contentScrollView.globalLayoutFlow.collectLatest {
                    val canScroll =
                        binding.contentScrollView.canScrollVertically(-1) ||
                                binding.contentScrollView.canScrollVertically(1)
                    binding.topDivider.setVisible(canScroll)
                    binding.bottomDivider.setVisible(canScroll)
                }
            }
        }

        // BehaviorSubject replays its latest value to a new subscriber, so the list emitted in
        // onCreate reaches the adapter once this subscription is made. Errors are only printed.
        val subscription = selectionSubject.subscribe(
            { adapter.submitList(it) },
            { it.printStackTrace() }
        )
        addDisposable(subscription)
    }

    fun setFiltersClickListener(listener: FiltersClickListener?) {
        clickListener = listener
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // The typed getSerializable overload only exists from API 34
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            arguments?.getSerializable(KEY_AVAILABLE_FILTERS, ArrayList::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(KEY_AVAILABLE_FILTERS) as? ArrayList<*>
        }
        // A missing key gives null, which becomes an empty list.
        @Suppress("UNCHECKED_CAST")
        var filtersLocations = serializable as ArrayList<LocationGroup>? ?: emptyList()

        // With no groups and no switch row there is nothing to show, so the dialog closes at once
        // and no selection is emitted.
        if (filtersLocations.isEmpty()) {
            if (arguments?.getBoolean(KEY_SHOW_MY_LOCATIONS_FILTER, false) != true) {
                dismissAllowingStateLoss()
                return
            }
        }

        // The selection key holds null when newInstance got no selections, which gives an empty
        // list.
        val selectedFilters: List<SelectedLocationFilter> = arguments?.let {
            BundleCompat.getParcelableArrayList(
                it,
                KEY_SELECTED_FILTERS,
                SelectedLocationFilter::class.java
            )
        } ?: emptyList()

        // Groups are ordered by ascending count and tags by their sort value before being shown.
        filtersLocations = filtersLocations.sortedBy { it.count }

        val newSelection = filtersLocations.map { group ->
            val newLocationsTags = group.tags.sortedBy { it.sort }.map { locationsTag ->
                LocationFilterGroup.SelectableTag(
                    id = locationsTag.id,
                    title = locationsTag.title,
                    selected = selectedFilters.any {
                        // Tag id and group key must both match, so a tag id shared by two groups
                        // is selected only in the group named by the saved pair.
                        it.tagId == locationsTag.id && it.tagGroupId == group.key
                    }
                )
            }
            LocationFilterGroup(
                id = group.key,
                title = group.name,
                tags = newLocationsTags
            )
        }
        selectionSubject.onNext(newSelection)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismissed()
        super.onDismiss(dialog)
    }

    /**
     * Flattens every selected tag into a (group id, tag id) pair. For example, group G with tags 1
     * selected and 2 unselected gives [(G, 1)]; with no emitted value the list is empty.
     */
    fun onApplyClicked() {
        AnalyticsManager.onLocationFiltersApplied()
        val newIds = selectionSubject.value?.flatMap { group ->
            group.tags
                .filter(LocationFilterGroup.SelectableTag::selected)
                .map { SelectedLocationFilter(group.id, it.id) }
        } ?: emptyList()

        val showMyLocations = binding.includedLayout.showMyLocationsToggle.isChecked

        clickListener?.onFiltersApplied(newIds, showMyLocations)
        // Dismissing runs onDismiss, which also notifies the dismiss listener after the apply
        // callback.
        dismiss()
    }

    private fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    /**
     * Unselects every tag and unchecks the switch, but notifies no listener; nothing is reported
     * until Apply is pressed.
     */
    private fun clearSelections() {
        AnalyticsManager.onLocationFiltersCleared()
        val newSelections = selectionSubject.value?.map {
            it.copy(
                tags = it.tags.map { el -> el.copy(selected = false) }
            )
        } ?: emptyList()
        selectionSubject.onNext(newSelections)
        binding.includedLayout.showMyLocationsToggle.isChecked = false
    }

    /**
     * Builds new group and tag lists instead of changing the emitted ones, so the list last given
     * to the adapter stays as it was. An absent value, group or tag makes this a no-op.
     */
    private fun toggleFilter(filter: SelectedLocationFilter) {
        val list = (selectionSubject.value ?: return).toMutableList()

        val groupIndex = list.indexOfFirst { it.id == filter.tagGroupId }

        if (groupIndex == -1) {
            return
        }

        val group = list[groupIndex]
        val tagIndex = group.tags.indexOfFirst { it.id == filter.tagId }

        if (tagIndex == -1) {
            return
        }

        val tag = group.tags[tagIndex]
        val newTags = group.tags.toMutableList()
        // Flips only the one tag; for example, tapping a selected tag in group G yields a new G
        // whose copy of that tag has selected = false.
        newTags[tagIndex] = tag.copy(selected = !tag.selected)

        list[groupIndex] = group.copy(tags = newTags)

        selectionSubject.onNext(list)
    }

    private val selectionSubject = BehaviorSubject.create<List<LocationFilterGroup>>()

    companion object {
        private const val KEY_AVAILABLE_FILTERS = "availableFilters"
        private const val KEY_SELECTED_FILTERS = "selectedFilters"
        private const val KEY_SHOW_MY_LOCATIONS_FILTER = "showMyLocationsFilter"
        private const val KEY_SHOW_MY_LOCATIONS_CHECKED = "showMyLocationsChecked"

        // Lists are copied into ArrayList so the bundle can store them; null selections are stored
        // as null and read back as empty.
        fun newInstance(
            availableFilters: List<LocationGroup>,
            showMyLocationsFilter: Boolean,
            selectedFilters: List<SelectedLocationFilter>? = null,
            showMyLocationsChecked: Boolean
        ): LocationsFiltersDialog {
            return LocationsFiltersDialog().apply {
                arguments = bundleOf(
                    KEY_AVAILABLE_FILTERS to ArrayList(availableFilters),
                    KEY_SELECTED_FILTERS to selectedFilters?.let { ArrayList(it) },
                    KEY_SHOW_MY_LOCATIONS_FILTER to showMyLocationsFilter,
                    KEY_SHOW_MY_LOCATIONS_CHECKED to showMyLocationsChecked
                )
            }
        }
    }
}
