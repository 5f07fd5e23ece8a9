/*
 * Shows a search screen over the menu, with a collapsible filter panel, a cart summary header and
 * a shared-element reveal of the search card. Typed text goes to the presenter, and the
 * presenter's streams (results, menu, cart, validity, loading) come back through Rx subscriptions
 * that drive the list, placeholder, spinner, toolbar button and header. The local filtersVisible
 * subject is the one shared piece of UI state. The toolbar button, overlay, search focus and back
 * press write to it, and the panel, toolbar button and loading placeholder read from it. onCreate
 * registers the back callback, setupViews wires views before subscribing, and onResume focuses the
 * field.
 */
package menusearch

import analytics.AnalyticsManager
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.disposable.addDebouncedTextListener
import app.disposable.addTextChangedCallback
import app.disposable.dpToPx
import app.disposable.hideKeyboard
import app.disposable.hideKeyboardForActivity
import app.disposable.isKeyboardVisible
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.disposable.showKeyboard
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.disposable.withAlphaInt
import app.rx.errors.CurrencyFormatter
import app.rx.errors.ViewAnimations
import app.rx.errors.WidgetUtils
import dagger.hilt.android.AndroidEntryPoint
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentOrderMenuSearchBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder
import filters.DividerItemDecoration as MenuItemDividerDecoration
import filters.MenuItemsRVAdapter
import filters.SwipeTouchHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.menu2.CustomisableProduct
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.Fade

@AndroidEntryPoint
class PreOrderMenuSearchFragment : BaseMenuSearchFragment<MenuSearchContract.MenuSearchView, MenuSearchContract.MenuSearchPresenterBase, FragmentOrderMenuSearchBinding>(),
    MenuSearchContract.MenuSearchView {

    /**
     * Hands the base class the binding factory it uses to inflate this fragment's layout.
     */
    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderMenuSearchBinding
        get() = FragmentOrderMenuSearchBinding::inflate

    override val placeholder: Nothing? = null
    override val logTag = "PreOrderMenuSearchFragment"
    override fun getMvpView(): PreOrderMenuSearchFragment = this

    /**
     * Starts as false, so every combineLatest that includes it gets a value at once and the panel
     * begins closed; all open/close requests go through onNext here rather than touching views
     * directly.
     */
    private val filtersVisible = BehaviorSubject.createDefault(false)

    /**
     * Lazy matters because productListener is declared further down. An eager initializer would
     * run before that property is set and would pass null. Lazy also delays reading flowInfoStore
     * until setupViews first uses the adapter.
     */
    private val menuAdapter by lazy {
      MenuItemsRVAdapter(flowInfoStore, productListener).apply {
            setHasStableIds(true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        super.setupViews()

        binding.apply {
            with(WidgetUtils) {
                toolbar.applyTopInsets(false)
                menuItemsRv.applyBottomInsets()
                headerBinding.root.applyBottomInsets(false)
            }


          (activity as? PreOrderOC2Activity)?.setUpFiltersContainer(incPreOrderFilters, null)

            sdkHelper.styleToolbarButton(backBtn)
            sdkHelper.styleToolbarButton(actionToolbarBtn)

            sdkHelper.styleSearchField(searchEt)
            sdkHelper.styleCard(searchCardContainer)


            searchIcon.imageTintList = ColorStateList.valueOf(sdkHelper.colors.iconColor)
            clearBtn.imageTintList = ColorStateList.valueOf(sdkHelper.colors.iconColor)

            // Every text change is submitted. The clear button only fades when its visibility
            // actually has to flip, for example on "" to "a" or "a" to "", but not on "a" to "ab".
            searchEt.addTextChangedCallback {
                presenter.submitQuery(it)
                if (clearBtn.isVisibleView() != (it.isNotEmpty())) {
                    TransitionManager.beginDelayedTransition(
                        clearBtn.parent as ViewGroup,
                        Fade().addTarget(clearBtn)
                    )
                    clearBtn.setVisible(it.isNotEmpty())
                }
            }

            // When the debounced callback fires, focus and the keyboard are dropped so the results
            // can be seen unobstructed.
            searchEt.addDebouncedTextListener {
                searchEt.clearFocus()
                searchEt.hideKeyboard()
            }

            contentOverlay.setBackgroundColor(sdkHelper.colors.overlayColor.withAlphaInt(150))
            // A tap on the dimmed overlay only closes the panel; it does nothing while the panel
            // is already closed.
            contentOverlay.setOnClickListener {
                if (filtersVisible.value == true) {
                    filtersVisible.onNext(false)
                }
            }

            menuItemsRv.adapter = menuAdapter
            menuItemsRv.setHasFixedSize(true)
            // Keeps up to 10 off-screen item views around so short scrolls can reuse them without
            // rebinding.
            menuItemsRv.setItemViewCacheSize(10)
            menuItemsRv.addItemDecoration(
                MenuItemDividerDecoration(
                    requireContext(),
                    sdkHelper.dividerColor,
                    16f.dpToPx(resources).toInt(),
                    16f.dpToPx(resources).toInt()
                )
            )

            // A swipe on a row goes to the same presenter entry point as an item click.
            SwipeTouchHelper(
                context = requireContext(),
                swipeCallback = { item ->
                    presenter.onItemClicked(item)
                },
            ).attachToRecyclerView(menuItemsRv)

            sdkHelper.applyBackground(contentContainer, false)

            // Going through the dispatcher lets backCallback take the press first while the filter
            // panel is open.
            backBtn.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

            sdkHelper.styleBodyText(placeholderTv)


            // The basket header starts hidden and only appears once menuStream reports a non-empty
            // cart.
            headerBinding.root.setVisible(false)
            headerBinding.root.setOnClickListener { presenter.onAddClicked() }

            headerBinding.root.setCardBackgroundColor(sdkHelper.colors.buttonColor())
            sdkHelper.styleButtonCard(headerBinding.root)
            headerBinding.basketIcon.imageTintList = ColorStateList.valueOf(sdkHelper.colors.buttonTextColor())
            headerBinding.itemCountTv.setTextColor(sdkHelper.colors.buttonTextColor())
            headerBinding.basketLabelTv.setTextColor(sdkHelper.colors.buttonTextColor())
            headerBinding.totalPriceTv.setTextColor(sdkHelper.colors.buttonTextColor())

            // Clearing the text also fires the text callback above, which submits the empty query
            // and fades the clear button out.
            clearBtn.setOnClickListener { searchEt.setText("") }

            // On ACTION_DOWN with the keyboard showing, a touch outside the search card's visible
            // rectangle dismisses the keyboard and focus. Returning false lets the touch still
            // reach the views underneath.
            touchInterceptor.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (binding.root.isKeyboardVisible()) {
                        val searchRect = Rect()
                        binding.searchCardContainer.getGlobalVisibleRect(searchRect)
                        if (!searchRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            binding.searchEt.hideKeyboard()
                            binding.searchEt.clearFocus()
                        }
                    }
                }
                // Never consume the event
                false
            }

            // Focusing the search field closes an open filter panel, so the keyboard and the panel
            // never compete for space.
            searchEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && filtersVisible.value == true) {
                    filtersVisible.onNext(false)
                }
            }


            (placeholderContainer as? ViewGroup)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

            // The reveal hook is only attached when the fragment was entered with a shared-element
            // transition. Otherwise the search card keeps its layout visibility.
            if (sharedElementEnterTransition != null) {
                bindSharedTransition()
            }

            // This is subscribed without the main-thread helper, so the adapter receives items on
            // whichever thread searchResults emits on.
            addDisposable(presenter.searchResults.subscribe {
                menuAdapter.submitItems(it)
            })

            // combineLatest waits until all three sources have emitted, and the distinct filters
            // stop the button from refreshing on repeated values. The size of presenter.cartItems
            // feeds the badge count.
            addDisposable(
                Observable.combineLatest(
                    presenter.availableMenu.map { it.isNotEmpty() }.distinctUntilChanged(),
                    presenter.cartItems.map { it.size }.distinctUntilChanged(),
                    filtersVisible.distinctUntilChanged()
                ) { hasFilters, selectedSize, show ->
                    Triple(hasFilters, selectedSize, show)
                }.subscribeObservableOnMainNext { (hasFilters, selectedFiltersCount, filtersVisible) ->
                    updateFilterButton(
                        hasFilters = hasFilters,
                        selectedFiltersCount = selectedFiltersCount,
                        expandFiltersUI = filtersVisible
                    )
                }
            )

            // The BehaviorSubject replays false on subscribe, so toggleFilters(false) runs once
            // straight away; that first run disables backCallback.
            addDisposable(filtersVisible.distinctUntilChanged().subscribeObservableOnMainNext { showFilters ->
                toggleFilters(showFilters)
            })

            addDisposable(presenter.menuStream.subscribeObservableOnMainWithError({
                val cartInfo = it
                // The header shows when subtotal plus item count is above zero. For example, 0
                // items at 0.0 stays hidden, while 2 items at 0.0 gives 2.0 and shows.
                binding.headerBinding.root.setVisible(cartInfo.subtotalPrice + cartInfo.totalItemCount > 0.0)
                binding.headerBinding.itemCountTv.text = cartInfo.totalItemCount.toString()
                binding.headerBinding.totalPriceTv.text = CurrencyFormatter.formatAmountForConfig(flowInfoStore, cartInfo.subtotalPrice)
            } ,  {
                it.printStackTrace()
            }))

            // All five inputs must have emitted before the first placeholder or spinner update.
            // After that, any change re-evaluates the full state.
            addDisposable(
                Observable.combineLatest(
                    presenter.searchResults.map { it.isEmpty() },
                    presenter.queryValidStream,
                    presenter.cartItems.map { it.isNotEmpty() },
                    presenter.loadingSubject,
                    filtersVisible,
                ) { menuEmpty, enoughForSearch, filtersApplied, loading, showFilters ->
                    FilterState(
                        menuEmpty,
                        enoughForSearch,
                        filtersApplied,
                        loading,
                        showFilters
                    )
                }
                    .subscribeObservableOnMainNext { (menuEmpty, enoughForSearch, filtersApplied, loading, showFilters) ->
                        updateLoadingState(menuEmpty, enoughForSearch, filtersApplied, loading, showFilters)
                    }
            )
        }
    }

    /**
     * Closes the keyboard before handing the product and its name and image views to the
     * presenter. The recent-order callbacks are left as no-ops on this screen.
     */
    private val productListener = object : MenuItemsRVAdapter.OnItemInteractionListener {
        override fun onProductClick(
            product: CustomisableProduct,
            nameView: TextView?,
            imageView: ImageView?
        ) {
            activity?.hideKeyboardForActivity()
            presenter.onImageLoaded(product, true, nameView, imageView)
        }

        override fun onOrderClick(order: RecentOrder) {}
        override fun onAddToBasket(order: RecentOrder) {}
    }

    /**
     * Created enabled, but toggleFilters keeps isEnabled equal to the panel state. Back therefore
     * only closes the panel while it is open, and otherwise falls through to the next handler.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            filtersVisible.onNext(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the dispatcher only uses the callback while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onResume() {
        super.onResume()
        // Posting defers focus and the keyboard until the field's queued layout work has run after
        // resume.
        binding.searchEt.post { focusSearchField() }
    }

    // State data class
    data class FilterState(
        val menuEmpty: Boolean,
        val enoughForSearch: Boolean,
        val filtersApplied: Boolean,
        val loading: Boolean,
        val showFilters: Boolean
    )

    /**
     * An open filter panel overrides everything else. After that, cases are checked in order.
     * Empty, valid and loading shows the spinner. Empty and valid but not loading shows the
     * no-results text, filtered or plain depending on filtersApplied. Results present, or a query
     * that is not valid yet, hides both.
     */
    private fun updateLoadingState(
        menuEmpty: Boolean,
        enoughForSearch: Boolean,
        filtersApplied: Boolean,
        loading: Boolean,
        showFilters: Boolean
    ) {
        val binding = this.binding

        // Hide loading and placeholder while filters are shown
        if (showFilters) {
            binding.progressBar.setVisible(false)
            binding.placeholderContainer.setVisible(false)
            binding.placeholderTv.text = null
            return
        }

        when {
            // Loading with no results yet
            menuEmpty && loading && enoughForSearch -> {
                binding.progressBar.setVisible(true)
                binding.placeholderContainer.setVisible(false)
                binding.placeholderTv.text = null
            }

            // Empty state (with or without filters)
            menuEmpty && enoughForSearch -> {
                binding.progressBar.setVisible(false)
                binding.placeholderContainer.setVisible(true)
                binding.placeholderTv.text = if (filtersApplied) {
                    appResources.getString(R.string.menu_search_no_results_filtered)
                } else {
                    appResources.getString(R.string.menu_search_no_results)
                }
            }

            // Results present or query too short
            else -> {
                binding.progressBar.setVisible(false)
                binding.placeholderContainer.setVisible(false)
                binding.placeholderTv.text = null
            }
        }
    }

    /**
     * When collapsed, the button shows the filter icon, is visible only if the menu has entries,
     * and carries the count badge. When expanded, it always shows the done icon with a zero badge,
     * and tapping it closes the panel.
     */
    private fun updateFilterButton(
        hasFilters: Boolean,
        selectedFiltersCount: Int,
        expandFiltersUI : Boolean
    ) {
        val binding = this.binding

        val (icon, clickListener, description) = when {
            !expandFiltersUI -> Triple(
                R.drawable.ic_filters,
                { onShowFiltersClicked() },
                "Show Filters"
            )
            expandFiltersUI -> Triple(
                R.drawable.ic_done,
                { onApplyFiltersClicked() },
                "Apply Filters"
            )
            else -> return
        }


        binding.actionToolbarBtn.apply {
            setVisible(if( !expandFiltersUI) hasFilters else true)
            setImageResource(icon)
            setOnClickListener { clickListener() }
            contentDescription = description

            val count =  if ( !expandFiltersUI)  selectedFiltersCount  else  0
            setBadgeCount(count)
        }
    }

    private fun onShowFiltersClicked() {
        AnalyticsManager.onMenuSearchFiltersTapped()
        filtersVisible.onNext(true)
    }

    private fun onApplyFiltersClicked() {
        filtersVisible.onNext(false)
    }

    /**
     * Applied on every distinct change of filtersVisible. The back callback is armed first so a
     * back press during the animation already closes the panel.
     */
    private fun toggleFilters(showFilters: Boolean) {
        backCallback.isEnabled = showFilters
        val binding = this.binding

        // ChangeBounds plus Fade animate the container's children, but the filter list and its
        // children are excluded so their item layout is not animated.
        TransitionManager.beginDelayedTransition(binding.contentContainer,
             TransitionSet().addTransition(ChangeBounds()).addTransition(Fade()).excludeChildren(binding.incPreOrderFilters.filtersRv, true).excludeTarget(binding.incPreOrderFilters.filtersRv, true))



        binding.contentOverlay.setVisible(showFilters)
        binding.incPreOrderFilters.container.setVisible(showFilters)

        if (showFilters) {
            // Slides the header down by the distance from its top to the root's bottom. For
            // example, root height 2000 and header top 1800 give 200, which puts the header just
            // below the bottom edge.
            binding.headerBinding.root.animate()
                .translationY((binding.root.height - binding.headerBinding.root.top).toFloat())
                .start()
        } else {
            binding.headerBinding.root.animate()
                .translationY(0f)
                .start()
        }
    }

    /**
     * Focus search field and show keyboard
     */
    private fun focusSearchField() {
        binding.searchEt.requestFocus()
        binding.searchEt.showKeyboard()
    }

    /**
     * Hooks the search card reveal and hide into the shared element enter transition
     */
    private fun bindSharedTransition() {

        (sharedElementEnterTransition as? Transition)?.addListener(
            object : TransitionListenerAdapter() {
                // The card is only revealed once the shared element has finished moving, so the
                // two animations do not overlap.
                override fun onTransitionEnd(transition: Transition) {
                  revealSearchCard()
                }

                override fun onTransitionStart(transition: Transition) {
                    // Hidden at the start so it does not flash in before the circular reveal.
                    binding.searchCardContainer.visibility = View.INVISIBLE
                }
            }
        )
    }
    /**
     * Shows the search card and starts its circular animation
     */
    private fun revealSearchCard() {

        // Make the card visible
        binding.searchCardContainer.visibility = View.VISIBLE

        // The reveal circle is centred horizontally on the search icon frame and vertically on the
        // card's middle, so it appears to grow out of the icon.
        ViewAnimations.circularReveal(
            view = binding.searchCardContainer,
            x = binding.searchIconFrame.left + binding.searchIconFrame.width / 2,
            y = binding.searchCardContainer.height / 2
        ).start()
    }
}
