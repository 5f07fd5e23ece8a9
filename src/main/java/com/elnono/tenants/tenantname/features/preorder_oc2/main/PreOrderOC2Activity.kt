/*
 * Hosts the ordering flow for the pre-order and order-to-table journeys. Setup values are read
 * from the saved state or the launch intent and handed to the presenter. Each state the presenter
 * emits is mapped to a fragment, which is cached while its state stays on the navigation stack and
 * swapped into the container with transitions. Header, toolbar and filter helpers bind views to
 * presenter and use-case streams, each through its own disposable group that is cleared when set
 * up again and disposed with the activity. Back presses go to the presenter, the close prompt
 * appears at the root, and the view-contract methods show dialogs.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsManager
import analytics.LoggingManager
import dagger.hilt.android.AndroidEntryPoint
import activities.BaseHiltActivity
import lanroto.SimpleBasketFragment
import app.injectview.PreOrderMenuCategoriesFragment
import app.preorder.checkout.PreOrderCheckoutFragment
import coil.request.SuccessResult
import coil.result
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.ActivityPreorderOc2Binding
import com.elnono.tenants.tenantname.databinding.HeaderPreorderBinding
import com.elnono.tenants.tenantname.databinding.PreorderFiltersBinding as ListSheetBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlotFormatter
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Fragment
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4Item
import dialog.CustomDialog
import dialog.DialogType
import filters.FilterGroupAdapter
import app.preorder.model.CategoryFilter
import app.rx.errors.CurrencyFormatter
import app.base.BaseFragment
import app.rx.errors.WidgetUtils as InsetsUtils
import app.rx.errors.ViewAnimations
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import menu.FilterType
import ordering.journey.OrderJourney
import preorder.PreOrderScreen
import menusearch.PreOrderMenuSearchFragment
import app.timeslot.picker.TimeSlotPickerFragment
import app.disposable.Optional as OptionalValue
import app.disposable.subscribeOnMainNext as bindToSubscriber
import app.disposable.subscribeOnMainWithError as bindToSubscriberWithErrorHandling
import app.inject.factory.ContextResources as ResourceManager
import app.disposable.setVisible
import androidx.core.view.ViewCompat

@AndroidEntryPoint
class PreOrderOC2Activity :
    BaseHiltActivity<PreorderContract.PreorderView, PreorderContract.PreorderPresenter, ActivityPreorderOc2Binding>(),
    PreorderContract.PreorderView {
    override fun getViewModel(): PreOrderOC2Activity = this
    override fun getLayoutResource(): Int = R.layout.activity_preorder_oc2
    override fun getScreenTitle(): String = "PreOrderOC2Activity"
    override val bindingInflater: (LayoutInflater) -> ViewBinding = ActivityPreorderOc2Binding::inflate

    @Inject
    lateinit var preOrderUseCase: PreOrderUseCase

    @Inject
    lateinit var resourceManager: ResourceManager

    // region intent
    companion object {
        const val LOCATION_KEY = "location"
        const val MODE_KEY = "mode"
        const val TABLE_ID_KEY = "tableId"
        const val DELIVERY_LOCATION_KEY = "deliveryLocation"
        const val ORDER_ID_KEY = "order_id"
        const val FOCUS_ACTION_KEY = "focusAction"

        /**
         * Builds the launch intent with every extra, including null ones. The mode is stored as a
         * Serializable and the focus action as a Parcelable, which is how onCreate reads them
         * back. The mode defaults to PREORDER.
         */
        fun newIntent(
            context: Context,
            mode: OrderJourney = OrderJourney.PREORDER,
            location: String,
            tableId: String? = null,
            deliveryLocation: String? = null,
            orderId: String? = null,
            focusAction: CategoryFilter? = null
        ): Intent {
            val intent = Intent(context, PreOrderOC2Activity::class.java)
            intent.putExtra(LOCATION_KEY, location)
            intent.putExtra(MODE_KEY, mode)
            intent.putExtra(TABLE_ID_KEY, tableId)
            intent.putExtra(DELIVERY_LOCATION_KEY, deliveryLocation)
            intent.putExtra(ORDER_ID_KEY, orderId)
            intent.putExtra(FOCUS_ACTION_KEY, focusAction)
            return intent
        }

        /**
         * Starts the order-to-table journey for an existing order id, with no delivery location
         * and no focus action.
         */
        fun startOrderToTable(
            context: Context,
            locationId: String,
            tableId: String?,
            orderId: String?
        ) {
            context.startActivity(
                newIntent(
                    context,
                    OrderJourney.ORDER_TO_TABLE,
                    locationId,
                    tableId,
                    null,
                    orderId
                )
            )
        }

        /**
         * Starts the order-to-table journey with an optional delivery location and focus filter,
         * and with no order id.
         */
        fun startOrderToTableWithFocus(
            context: Context,
            locationId: String,
            tableId: String?,
            deliveryLocation: String?,
            focusAction: CategoryFilter? = null
        ) {
            context.startActivity(
                newIntent(
                    context,
                    OrderJourney.ORDER_TO_TABLE,
                    locationId,
                    tableId,
                    deliveryLocation,
                    null,
                    focusAction
                )
            )
        }

        /**
         * Starts the pre-order journey, which has no table, delivery location or order id.
         */
        fun startPreorder(context: Context, locationId: String, focusAction: CategoryFilter? = null) {
            context.startActivity(
                newIntent(
                    context,
                    OrderJourney.PREORDER,
                    locationId,
                    null,
                    null,
                    null,
                    focusAction
                )
            )
        }
    }

    // endregion

    private var timeSlotPickerShown = false
    /**
     * Parent of the three groups below. Clearing it in onDestroy disposes those groups together
     * with the state subscription.
     */
    private val disposables = CompositeDisposable()
    /**
     * Cleared at the start of setUpHeader, so calling it again for a new header drops the bindings
     * to the old header.
     */
    private val layoutDisposables = CompositeDisposable().also { disposables.add(it) }
    /**
     * Cleared at the start of setUpFiltersContainer, so only the latest filter sheet receives
     * category updates.
     */
    private val filtersDisposables = CompositeDisposable().also { disposables.add(it) }
    /**
     * Cleared at the start of setUpToolbar, so only the most recent toolbar gets navigation-icon
     * updates.
     */
    private val toolbarDisposables = CompositeDisposable().also { disposables.add(it) }
    /**
     * Created on first use in setUpFiltersContainer. The adapter reports a selection as a triple,
     * which is unpacked into type, group id and filter id.
     */
    private val filterAdapter by lazy {
        FilterGroupAdapter(uiDecorator) { onFilterSelected(it.first, it.second, it.third) }
    }
    /**
     * Keyed by state so that returning to a screen reuses its fragment instance. prepareScreen
     * removes entries whose state has left the navigation stack.
     */
    private var screenFragments = mutableMapOf<PreorderContract.PreorderState, BaseFragment<*, *, *>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the intent, so a recreated activity uses the values
        // from onSaveInstanceState. If neither bundle exists, the activity finishes and setup is
        // skipped.
        val bundle = savedInstanceState ?: intent.extras ?: return finish()
        onBackPressedDispatcher.addCallback(this, backPressedCallback)


        val location = bundle.getString(LOCATION_KEY) as String
        // API 34 has a typed getSerializable, and older versions need a cast. The !! throws if the
        // mode extra is missing or is not an OrderJourney.
        val mode = if (Build.VERSION.SDK_INT >= 34) {
            bundle.getSerializable(MODE_KEY, OrderJourney::class.java)
        } else {
            bundle.getSerializable(MODE_KEY) as? OrderJourney
        }!!
        val tableId = bundle.getString(TABLE_ID_KEY)
        val deliveryLocation = bundle.getString(DELIVERY_LOCATION_KEY)
        val orderId = bundle.getString(ORDER_ID_KEY)
        val focusAction = BundleCompat.getParcelable(bundle, FOCUS_ACTION_KEY, CategoryFilter::class.java)

        // The presenter must be set up before observeState is subscribed, so the first emitted
        // state reflects this order.
        presenter.setupOrder(location, mode, tableId, deliveryLocation, orderId, focusAction)

        // Every state change replaces the shown fragment. Errors are logged and end the stream.
        disposables += presenter.observeState()
            .bindToSubscriberWithErrorHandling(
                { prepareScreen(it) },
                { LoggingManager.logError("Error during order screen change", it) }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the location id rather than the object. The cast requires the location stream to
        // hold a Location at this point.
        outState.putSerializable(LOCATION_KEY, (presenter.observeLocation().value as Location).id)
        outState.putSerializable(MODE_KEY, preOrderUseCase.mode)
        outState.putString(TABLE_ID_KEY, preOrderUseCase.tableId)
        outState.putString(DELIVERY_LOCATION_KEY, preOrderUseCase.deliveryLocation)
        // The order id comes from the launch intent, while the other values come from the use
        // case. No focus action is written, so after a restore setupOrder receives a null focus.
        outState.putString(ORDER_ID_KEY, intent.getStringExtra(ORDER_ID_KEY))
        super.onSaveInstanceState(outState)
    }


    /**
     * Enabled from creation, so it consumes every back press; the close prompt appears only at the
     * root, where there is no screen to go back to.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The presenter returns false when there is no screen left to go back to.
            if (!presenter.navigateBack()) {
                showClosePreorderPrompt()
            }
        }
    }

    override fun initViews() {

    }

    override fun onBackStackChanged() {}

    //region setup layout

    fun setUpToolbar(toolbar: Toolbar) {
        // Without this clear, an icon subscription tied to an earlier toolbar would keep running.
        toolbarDisposables.clear()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        uiDecorator.decorateToolbar(toolbar)
        ViewCompat.setElevation(toolbar, 0f)
        // The flag says whether the navigation stack has a screen to go back to. A back arrow is
        // shown in that case and a close icon otherwise, which matches the back-press handling
        // above.
        toolbarDisposables += presenter.observeNavigation()
            .bindToSubscriber { hasBackStack ->
                val image = if (hasBackStack) {
                    resourceManager.getDrawable(R.drawable.ic_arrow_back)
                } else {
                    resourceManager.getDrawable(R.drawable.ic_close)
                }
                toolbar.navigationIcon = image
            }
    }

    fun setUpHeader(layout: HeaderPreorderBinding) {
        // Clears the header bindings before rebinding. setUpToolbar clears its own group
        // separately.
        layoutDisposables.clear()
        val toolbar: Toolbar = layout.toolbar
        setUpToolbar(toolbar)
        uiDecorator.decorateAppBar(layout.root)
        layout.root.elevation = 0F
        uiDecorator.tintIcon(layout.badgeButton)
        uiDecorator.tintIcon(layout.imageButton)
        uiDecorator.tintText(layout.title)
        uiDecorator.tintText(layout.tableNumberTv)
        // applyTopInsets is an extension scoped to InsetsUtils, so it is only reachable inside
        // this with block.
        with(InsetsUtils) { layout.root.applyTopInsets() }
        layoutDisposables += presenter.observeLocation()
            .bindToSubscriber { location ->
                layout.title.text = location.title
            }

        // Show table info when in ORDER_TO_TABLE mode
        val journey = preOrderUseCase.mode
        // The table is shown only for order-to-table with a non-blank id. For example, tableId
        // "12" is formatted into R.string.table. Otherwise the text is cleared so a reused header
        // shows no stale number.
        if (journey == OrderJourney.ORDER_TO_TABLE && !preOrderUseCase.tableId.isNullOrBlank()) {
            layout.tableNumberTv.setVisible(true)
            layout.tableNumberTv.text = getString(R.string.table, preOrderUseCase.tableId ?: "")
        } else {
            layout.tableNumberTv.setVisible(false)
            layout.tableNumberTv.text = null
        }

        // The pickup-time control is offered only in the pre-order journey and is hidden for every
        // other journey.
        if (journey == OrderJourney.PREORDER) {
            layout.pickupTimeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pickup_time_24, 0, 0, 0)
            uiDecorator.applyAccent(layout.pickupTimeTv)
            layout.pickupTimeTv.setBold(true)
            layout.pickupTimeTv.setOnClickListener { showTimeSlotPicker() }
            layout.pickupTimeTv.setVisible(true)
            // Placeholder text shown until the combined stream below emits its first value.
            layout.pickupTimeTv.text = resourceManager.getString(R.string.preorder_select_pickup_time_button)
            // The basket value is ignored. It only makes the label recompute when the basket
            // changes. Nothing is emitted until both the slot and the basket sources have emitted
            // once.
            layoutDisposables += Observable.combineLatest(
                preOrderUseCase.selectedSlot,
                preOrderUseCase.observeBasket(),
                BiFunction<OptionalValue<TimeSlot>, List<OrderV4Item>, String> { slot, _ ->
                    if (slot.isPresent()) {
                        // When a slot is present, valueOrNull is non-null, so the !! holds.
                        TimeSlotFormatter.formatPickupTime(slot.valueOrNull()!!, resourceManager, preOrderUseCase.mode)
                    } else {
                        resourceManager.getString(R.string.preorder_select_pickup_time_button)
                    }
                }
            )
                .bindToSubscriberWithErrorHandling(
                    onNext = { title ->
                        if (!title.isNullOrBlank()) {
                            layout.pickupTimeTv.setVisible(true)
                            layout.pickupTimeTv.text = title
                            // The first non-blank label also opens the picker. showTimeSlotPicker
                            // still returns early without a selected slot or slot list, and the
                            // flag stops later emissions from reopening it.
                            if (!timeSlotPickerShown) {
                                showTimeSlotPicker()
                            }
                        } else {
                            layout.pickupTimeTv.setVisible(false)
                            layout.pickupTimeTv.text = null
                        }
                    },
                    onError = {
                        LoggingManager.logError("Failed to set pickup time text", it)
                    }
                )
        } else {
            layout.pickupTimeTv.setVisible(false)
        }
    }

    fun setUpFiltersContainer(incFiltersBinding: ListSheetBinding, incHeaderBinding: HeaderPreorderBinding?) {
        filtersDisposables.clear()
        incFiltersBinding.apply {
            filtersRv.adapter = filterAdapter
            uiDecorator.applyAccent(clearAllFiltersBtn)
            // Resets the presenter's filter state, which then comes back through
            // observeCategories.
            clearAllFiltersBtn.setOnClickListener { presenter.reset() }
        }
        filtersDisposables += presenter.observeCategories()
            .bindToSubscriberWithErrorHandling(
                { filters ->
                    filterAdapter.submitList(filters)
                    // "Clear all" is offered only when at least one filter of type TAG is present.
                    incFiltersBinding.clearAllFiltersBtn.setVisible(filters.any { it.filterType == FilterType.TAG })
                },
                { LoggingManager.logError("Failed to submit order filters", it) }
            )
        // Posted so the content container has been laid out and its height is known. For example,
        // a 1000 px container gives a 700 px maximum for the filter sheet.
        getBinding().root.post {
            incFiltersBinding.container.setMaxHeight((getBinding().contentContainer.height * 0.7).toInt())
        }
        // The elevation effect is wired only when a header is passed in.
        incHeaderBinding?.let {
            incFiltersBinding.filtersRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        // Scrolled away from the top, the toolbar elevation animates from 0 up to
                        // the toolbar_elevation dimension over 200 ms. The zero check keeps each
                        // scroll event from restarting the animation.
                        incFiltersBinding.filtersRv.computeVerticalScrollOffset() > 0 -> {
                            if (incHeaderBinding.toolbar.elevation == 0f) {
                                ViewAnimations.animateElevation(
                                    incHeaderBinding.toolbar,
                                    dp1 = incHeaderBinding.toolbar.elevation,
                                    dp2 = resourceManager.getDimensionValue(R.dimen.toolbar_elevation),
                                    duration = 200
                                )
                            }
                        }

                        // Back at the top with some elevation left, the toolbar elevation animates
                        // down to 0.
                        incHeaderBinding.toolbar.elevation != 0f -> {
                            ViewAnimations.animateElevation(
                                incHeaderBinding.toolbar,
                                dp1 = incHeaderBinding.toolbar.elevation,
                                dp2 = 0f,
                                duration = 200
                            )
                        }
                    }
                }
            })
        }
        // Release the filters list once it leaves the window
        val recyclerView = incFiltersBinding.filtersRv
        if (recyclerView.isAttachedToWindow) {
            if (!recyclerView.isAttachedToWindow) {
                incFiltersBinding.filtersRv.clearOnScrollListeners()
                recyclerView.adapter = null
            } else {
                // Already attached: on detach, this listener removes itself, drops the scroll
                // listeners and detaches the adapter.
                recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // no-op
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        recyclerView.removeOnAttachStateChangeListener(this)
                        incFiltersBinding.filtersRv.clearOnScrollListeners()
                        (v as? RecyclerView)?.adapter = null
                    }
                })
            }
        } else {
            // Not attached yet: the code waits for the attach, removes this one-shot listener, and
            // then registers the detach cleanup on the attached list.
            recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    recyclerView.removeOnAttachStateChangeListener(this)

                    val rv = incFiltersBinding.filtersRv
                    if (!rv.isAttachedToWindow) {
                        incFiltersBinding.filtersRv.clearOnScrollListeners()
                        rv.adapter = null
                    } else {
                        rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                // no-op
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                rv.removeOnAttachStateChangeListener(this)
                                incFiltersBinding.filtersRv.clearOnScrollListeners()
                                (v as? RecyclerView)?.adapter = null
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // no-op
                }
            })
        }
    }

    private fun showTimeSlotPicker() {
        // Returns silently when no slot is selected or no slot list has been loaded yet.
        val currentSlot = preOrderUseCase.selectedSlot.value?.valueOrNull() ?: return
        val slots = preOrderUseCase.availableSlots.value ?: return
        // Recorded before the size check, so it is logged even when only one slot exists and no
        // picker opens.
        AnalyticsManager.onOrderTimeslotButtonTapped()
        // With a single slot there is nothing to choose, so the picker opens only for two or more
        // slots.
        if (slots.size > 1) {
            TimeSlotPickerFragment.newInstance(
                initialSelectedSlot = currentSlot,
                availableSlots = slots,
                mode = preOrderUseCase.mode,
                onTimeSlotSelected = { timeSlot ->
                    AnalyticsManager.onOrderTimeslotPicked(timeSlot == TimeSlot.default)
                    preOrderUseCase.selectTimeSlot(timeSlot)
                }
            ).show(
                supportFragmentManager,
                "TimeSlotPickerFragment"
            )
            // Set only after the picker has been shown, so the automatic opening in setUpHeader
            // can still happen later once more slots arrive.
            timeSlotPickerShown = true
        }
    }

    //endregion

    //region setup data

    private fun showClosePreorderPrompt() {
        val customDialog = CustomDialog.newInstance(DialogType.DIALOG_CLOSE_PREORDER_PROMPT)
        // Not cancelable, so the prompt ends only through one of its two buttons.
        customDialog.setCancelable(false)

        // Only the first button tap on this dialog is recorded in analytics. The leave button
        // finishes the activity on every tap.
        val callbackFired = AtomicBoolean(false)

        customDialog.setButtonOneClickListener { view ->
            if (callbackFired.compareAndSet(false, true)) {
                AnalyticsManager.onClosePreorderStayTapped()
            }
        }

        customDialog.setButtonTwoClickListener { view ->
            if (callbackFired.compareAndSet(false, true)) {
                AnalyticsManager.onClosePreorderLeaveTapped()
            }
            finish()
        }

        showDialog(customDialog)
    }

    private fun onFilterSelected(type: FilterType, groupId: String, filterId: String) {
        // Records the tap and then toggles the filter in the presenter, which re-emits the
        // categories.
        AnalyticsManager.onPreorderFilterTicked(type.name, groupId, filterId)
        presenter.toggleFilter(type, groupId, filterId)
    }

    private fun prepareScreen(screen: PreorderContract.PreorderState) {
        // The idle state means the flow is over, so the activity finishes with its exit transition
        // instead of showing a fragment.
        if (screen == PreorderContract.PreorderState.IdleState) {
            finishAfterTransition()
        } else {
            // Drop cached fragments whose screens are no longer on the navigation stack
            val screens = presenter.observeNavigationStack().blockingFirst()
            screenFragments.keys.filter { !screens.contains(it) }.forEach { screenFragments.remove(it) }

            // Shared-element pairs for the transaction below. They are filled only when a new
            // fragment is created, not when a cached one is reused.
            val elements = arrayListOf<Pair<View, String>>()
            //Check cache
            val fragment: BaseFragment<*, *, *> = if (screenFragments.containsKey(screen)) {
                screenFragments[screen]!!
            } else {
                when (screen) {
                    is PreorderContract.PreorderState.Menu -> {
                        PreOrderScreen.newInstance(
                            screen.categoryGroup,
                            screen.isSingleCategoryGroupInMenu
                        )
                    }
                    is PreorderContract.PreorderState.EmptyPreorderState -> {
                        PreOrderMenuCategoriesFragment()
                    }
                    is PreorderContract.PreorderState.SearchState -> {
                        PreOrderMenuSearchFragment().apply {
                            // Inside apply, findViewById resolves to the activity, so it finds the
                            // search bar of the screen currently shown. It is shared only if that
                            // bar has a transition name.
                            findViewById<View>(R.id.searchBar)?.let { view ->
                                view.transitionName?.let {
                                    sharedElementEnterTransition = ChangeBounds()
                                    sharedElementReturnTransition = ChangeBounds()
                                    elements.add(view to view.transitionName)
                                }
                            }
                        }
                    }
                    is PreorderContract.PreorderState.CheckoutState -> {
                        PreOrderCheckoutFragment()
                    }
                    is PreorderContract.PreorderState.OrderDetails -> {
                        SimpleBasketFragment()
                    }
                                        is PreorderContract.PreorderState.ProductDetails -> {
                        // Takes the image and text views carried by the state for use as shared
                        // elements.
                        val imageView = screen.productImageView?.take()
                        val textView = screen.productTextView?.take()
                        // When the image was loaded through Coil and its last result is a
                        // SuccessResult, its memory-cache key is passed so the details screen can
                        // show the same cached image.
                        ProductDetailsOC2Fragment.newInstance(
                            screen.product,
                            screen.showVariantsIfAvailable,
                            (imageView?.result as? SuccessResult)?.memoryCacheKey
                        ).apply {
                            // Shared-element transitions are set only when both views exist, and
                            // each view is added only if its transition name is non-blank.
                            if (imageView != null && textView != null) {
                                sharedElementEnterTransition = TransitionInflater.from(this@PreOrderOC2Activity)
                                    .inflateTransition(R.transition.shared_element)
                                sharedElementReturnTransition = TransitionInflater.from(this@PreOrderOC2Activity)
                                    .inflateTransition(R.transition.shared_element)
                                imageView.transitionName.takeUnless { it.isNullOrBlank() }?.let {
                                    elements.add(imageView to imageView.transitionName)
                                }
                                textView.transitionName.takeUnless { it.isNullOrBlank() }?.let {
                                    elements.add(textView to textView.transitionName)
                                }
                            }
                        }
                    }
                    else -> throw IllegalArgumentException("Unsupported nav class")
                }
            }

            // Applied every time, to cached and new fragments alike. The bottom bar, button and
            // panel slide in from the bottom while the content fades, all at the same time.
            fragment.enterTransition = TransitionSet()
                .addTransition(
                    Slide(Gravity.BOTTOM)
                        .addTarget(R.id.bottomBar)
                        .addTarget(R.id.bottomButton)
                        .addTarget(R.id.bottomPanel)
                )
                .addTransition(Fade().addTarget(R.id.content))
                .setOrdering(TransitionSet.ORDERING_TOGETHER)

            supportFragmentManager.beginTransaction()
                .apply {
                    // Reordering must be allowed for fragment shared-element transitions to run.
                    setReorderingAllowed(true)
                    elements.forEach { (view, name) ->
                        addSharedElement(view, name)
                    }
                    // Replaces whatever fragment is in the container, tagged with the fragment's
                    // class name.
                    replace(R.id.container, fragment, fragment.javaClass.simpleName)
                    commit()
                }
            // Stored after the commit, so the fragment is found in the cache the next time this
            // state is emitted.
            screenFragments[screen] = fragment
        }
    }
    //endregion

    override fun showLocationClosedWarning(orderScenario: OrderJourney) {
        // Only the order-to-table and pre-order journeys have a closed-location dialog. Any other
        // journey returns without showing one.
        val dialog = when (orderScenario) {
            OrderJourney.ORDER_TO_TABLE ->
                CustomDialog.newInstance(DialogType.DIALOG_OTT_LOCATION_CLOSED_WARNING)
            OrderJourney.PREORDER ->
                CustomDialog.newInstance(DialogType.DIALOG_PREORDER_LOCATION_CLOSED_WARNING)
            else -> null
        } ?: return
        dialog.setButtonOneText(resourceManager.getString(R.string.ok))
        showDialogWhenStarted(dialog)
    }

    override fun showOrderingDisabled() {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_ORDERING_DISABLED)
        dialog.setButtonOneText(resourceManager.getString(R.string.ok))
        showDialogWhenStarted(dialog)
    }

    override fun showFocusedProductUnavailable() {
        showDialogWhenStarted(CustomDialog.newInstance(DialogType.DIALOG_FOCUSED_PRODUCT_UNAVAILABLE))
    }

    @SuppressLint("StringFormatInvalid")
    override fun showGiftCardNoBalance() {
        showDialog(
            CustomDialog.newInstance(
                DialogType.DIALOG_GIFTCARD_NO_BALANCE,
                getString(
                    R.string.giftcard_no_balance_message,
                    CurrencyFormatter.formatAmountForConfig(configDataManager, 0.0)
                )
            )
        )
    }

    override fun showError(message: String) {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message)
        // The only way out of this dialog finishes the activity, because it cannot be cancelled.
        dialog.setButtonOneClickListener { finish() }
        dialog.setCancelable(false)
        showDialog(dialog)
    }

    override fun showBasketInvalidated() {
        showDialog(CustomDialog.newInstance(DialogType.DIALOG_PREORDER_BASKET_INVALIDATED))
    }
}
