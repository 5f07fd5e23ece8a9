/*
 * Hosts the bill screen for one order: it reads an order or an order ID from saved state or its
 * launch intent, hands it to the presenter, and then renders whatever the presenter's Rx streams
 * emit. initViews subscribes to those streams, and combines several with combineLatest so the
 * toolbar button, the table/check line and the shared-info panel each redraw from a consistent set
 * of values. Every subscription goes into one CompositeDisposable, which onDestroy clears. A
 * BehaviorSubject holds whether the info panel is open, and user taps, the back callback and order
 * updates all write to it. Screen changes go to BillRouter, while dialogs for splitting, errors
 * and leaving a tab are built here and report choices back to the presenter.
 */
package com.elnono.tenants.tenantname.features.bill.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.ActivityBillMainBinding
import com.dorvono.peppersdk.model.order.OrderUser
import com.dorvono.peppersdk.model.order.OrderV4
import androidx.activity.OnBackPressedCallback
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicReference
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import app.bill.injection.BillMainActivityBase
import app.bill.injection.binding
import decorations.GridSpacingDecoration
import dialog.CustomDialog
import dialog.DialogType
import app.util2.SystemUiHelper as DialogUtils
import app.disposable.Optional
import app.disposable.ToggleOnceDelegate
import app.disposable.childViews
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.disposable.subscribeOnMain as subscribeCompletableOnMain
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.disposable.withAlphaInt
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper as LoadingManager
import orderusers.OrderUsersAdapter
import app.placeholders.Placeholder
import app.bill.split2.BillSplitCustomFragment
import app.bill.split.BillSplitByPercentFragment
import sydenor.SplitModePickerDialog
import app.rx.errors.CurrencyFormatter
import app.rx.errors.WidgetUtils
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class BillMainActivity :
    BillMainActivityBase<BillContract.BillView, BillContract.BillMainPresenter, ActivityBillMainBinding>(), BillContract.BillView {
    /**
     * There are two launch paths: one carries the whole serialized order, the other only its ID,
     * which onCreate resolves through presenter.loadLocationOrder.
     */
    companion object {
        const val ORDER_KEY = "order"
        const val ORDER_ID_KEY = "order_id"

        fun startOrderActivity(context: Context, order: OrderV4) {
            context.startActivity(
                Intent(context, BillMainActivity::class.java).apply {
                    putExtra(ORDER_KEY, order)
                },
            )
        }

        fun launch(context: Context, orderId: String) {
            context.startActivity(createIntent(context, orderId))
        }

        /**
         * Builds the ID-only intent that launch starts; it carries ORDER_ID_KEY and no ORDER_KEY,
         * so onCreate takes the loadLocationOrder branch.
         */
        fun createIntent(context: Context, orderId: String): Intent = Intent(context, BillMainActivity::class.java).apply {
            putExtra(ORDER_ID_KEY, orderId)
        }
    }
    override fun getScreenTitle(): String = "BillMainActivity"

    override fun getLayoutResource(): Int = R.layout.activity_bill_main

    override val bindingInflater: (LayoutInflater) -> ViewBinding = ActivityBillMainBinding::inflate

    /**
     * Styles the views, wires the presenter streams and registers click listeners; each
     * subscription is added to disposables, so it stays live until onDestroy.
     */
    override fun initViews() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        uiDecorator.styleToolbar(toolbar)
        toolbar.elevation = 0f
        with(WidgetUtils) { appBarLayout.applyTopInsets() }
        uiDecorator.styleTitleText(toolbarTitleTv)
        uiDecorator.styleTitleText(locationNameTv)
        uiDecorator.styleBodyText(tableNumberTv)
        uiDecorator.styleBodyText(invitePinTv)
        uiDecorator.styleBodyText(passphraseTv)
        uiDecorator.styleContainer(contentLayout, false)
        uiDecorator.styleActionButton(actionToolbarBtn)
        contentOverlay.setBackgroundColor(uiDecorator.colors.background.withAlphaInt(150))
        usersRv.adapter = adapter
        usersRv.addItemDecoration(GridSpacingDecoration(this@BillMainActivity, 8, 0, true))
        uiDecorator.styleRefreshLayout(swipeRefreshLayout)
        uiDecorator.styleFloatingButton(orderMoreBtn)

        // Screen values drive the toolbar icon, whether refresh is enabled, and routing, all
        // through updateScreen.
        disposables += presenter.observeScreen()
            .subscribeObservableOnMainNext { screen ->
                updateScreen(screen)
            }
        disposables += presenter.observeLocationName()
            .subscribeObservableOnMainNext { locationName ->
                setLocationName(locationName)
            }
        // combineLatest emits only after both the table and check streams have emitted once, then
        // emits the pair again whenever either changes.
        disposables += Observable
            .combineLatest(
                presenter.observeTableNumber(),
                presenter.observeCheckNumber(),
                BiFunction<Optional<String>, Optional<String>, kotlin.Pair<Optional<String>, Optional<String>>> { table, check ->
                    table to check
                },
            ).subscribeObservableOnMainNext { (table, check) ->
                setTableAndCheckNumber(table.valueOrNull(), check.valueOrNull())
            }

        // Users, PIN and passphrase are combined so the info panel is rebuilt from all three at
        // once; nothing renders until each stream has emitted.
        disposables += Observable
            .combineLatest(
                presenter.observeOrderUsers(),
                presenter.observeInvitePin(),
                presenter.observePassphrase(),
                Function3<List<OrderUser>, Optional<String>, Optional<String>, kotlin.Triple<List<OrderUser>, Optional<String>, Optional<String>>> { users, pin, passphrase ->
                    kotlin.Triple(users, pin, passphrase)
                },
            ).subscribeObservableOnMainNext { (users, pin, passphrase) ->
                updateOrderUsers(users, pin.valueOrNull(), passphrase.valueOrNull())
            }
        // This is the single place where the panel's visibility is applied; every other writer
        // only pushes booleans into the subject.
        disposables += additionalInfoSubject
            .subscribeObservableOnMainNext { visible ->
                setAdditionalInfoVisible(visible)
            }

        disposables += presenter.observeLoading()
            .subscribeObservableOnMainNext {
                setLoading(it)
            }
        // The toolbar button shows only off the checkout screen and only when there is something
        // to reveal. Example: one user, a blank PIN, passphrase "abc" and screen MAIN give
        // hasUsers false, hasPassphrase true and notOnCheckout true, so the button is shown; on
        // CHECKOUT it is hidden whatever the other values are.
        disposables += Observable
            .combineLatest(
                presenter.observeOrderUsers().map { it.size > 1 },
                presenter.observeInvitePin().map { optional ->
                    optional.isPresent() && !optional.valueOrNull().isNullOrBlank()
                },
                presenter.observePassphrase().map { optional ->
                    optional.isPresent() && !optional.valueOrNull().isNullOrBlank()
                },
                presenter.observeScreen().map { it != BillContract.BillScreen.CHECKOUT },
                Function4<Boolean, Boolean, Boolean, Boolean, Boolean> { hasUsers, hasPin, hasPassphrase, notOnCheckout ->
                    notOnCheckout && (hasUsers || hasPin || hasPassphrase)
                },
            ).subscribeObservableOnMainNext { showBtn ->
                actionToolbarBtn.setVisible(showBtn)
            }

        // The tab-closed signal shows a non-cancelable dialog whose first button finishes the
        // activity.
        disposables += presenter
            .observeTabClosed()
            .subscribeCompletableOnMain {
                showTabAlreadyClosedDialog()
            }

        // startWith(false) supplies a defined first value before the presenter emits; show or hide
        // is called only when the wanted state differs from the button's current visibility, so
        // repeated equal values do nothing.
        disposables += presenter
            .observeOrderMoreVisible()
            .startWith(false)
            .subscribeObservableOnMainNext { showOrderMore ->
                val isVisible = orderMoreBtn.isVisibleView()
                when {
                    showOrderMore && !isVisible -> orderMoreBtn.show()
                    !showOrderMore && isVisible -> orderMoreBtn.hide()
                }
            }

        actionToolbarBtn.setOnClickListener { toggleAdditionalInfo() }
        // Tapping the dimmed overlay always closes the panel, whereas the toolbar button toggles
        // it.
        contentOverlay.setOnClickListener { additionalInfoSubject.onNext(false) }
        swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        orderMoreBtn.setOnClickListener { presenter.onOrderAddItemsTapped() }
    }

    override fun getViewModel(): BillMainActivity = this
    /**
     * Built when the activity is constructed, with this activity, before onCreate runs.
     */
    private val router = BillRouter(this)
    private val disposables = CompositeDisposable()
    /**
     * Starts as false, so the panel begins closed and value is never null; toggleAdditionalInfo
     * and the back callback read value directly.
     */
    private val additionalInfoSubject = BehaviorSubject.createDefault(false)

    /**
     * Created on first access, which is the usersRv.adapter assignment in initViews; stable IDs
     * are set before the adapter is attached.
     */
    private val adapter by lazy {
        OrderUsersAdapter(uiDecorator).apply {
            setHasStableIds(true)
        }
    }

    @Inject
    lateinit var uiLoadingManager: LoadingManager

    @Inject
    lateinit var resourceManager: ContextResources
    /**
     * Read in updateOrderUsers: while it is false, each update that has info to share pushes true
     * and opens the panel.
     */
    val showedAdditionalInfo by ToggleOnceDelegate(false)

    /**
     * Fills the shared-info panel. With at most one user and both PIN and passphrase blank, it
     * only closes the panel and leaves the views as they were. Otherwise the passphrase and the
     * PIN are each shown with their value bolded and highlighted, or hidden when blank.
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateOrderUsers(
        users: List<OrderUser>,
        pin: String?,
        passphrase: String?,
    ) {
        if (users.size <= 1 && pin.isNullOrBlank() && passphrase.isNullOrBlank()) {
            additionalInfoSubject.onNext(false)
        } else {
            if (passphrase.isNullOrBlank()) {
                binding.passphraseTv.text = null
                binding.passphraseTv.setVisible(false)
            } else {
                val spannable = SpannableStringBuilder(
                    getString(R.string.bill_passphrase, Placeholder.withPassphrase(passphrase)),
                )

                // The spans cover the first place the raw value appears in the formatted text. If
                // the text were "Passphrase: blue", "blue" would start at 12 and be styled over
                // 12..16. When indexOf returns -1, the line is shown without styling.
                passphrase?.let { value ->
                    val startIndex = spannable.indexOf(value)
                    if (startIndex != -1) {
                        spannable.setSpan(
                            ForegroundColorSpan(uiDecorator.colors.highlight),
                            startIndex,
                            startIndex + value.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )

                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + value.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }

                binding.passphraseTv.text = spannable
                binding.passphraseTv.setVisible(true)
            }

            if (pin.isNullOrBlank()) {
                binding.invitePinTv.text = null
                binding.invitePinTv.setVisible(false)
            } else {
                val spannable = SpannableStringBuilder(
                    getString(R.string.bill_invite_pin, Placeholder.withPin(pin)),
                )

                pin?.let { value ->
                    val startIndex = spannable.indexOf(value)
                    if (startIndex != -1) {
                        spannable.setSpan(
                            ForegroundColorSpan(uiDecorator.colors.highlight),
                            startIndex,
                            startIndex + value.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )

                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + value.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }

                binding.invitePinTv.text = spannable
                binding.invitePinTv.setVisible(true)
            }

            // The user list is submitted even for a single user but is shown only from two users
            // up, which matches the toolbar button's size > 1 test.
            adapter.submitList(users)
            binding.usersRv.setVisible(users.size > 1)
            if (!showedAdditionalInfo) {
                additionalInfoSubject.onNext(true)
            }
        }
    }

    /**
     * Opens the panel only when at least one child of the container is visible, so an empty panel
     * is never opened; an open panel always closes. With value false and no visible children,
     * nothing happens.
     */
    private fun toggleAdditionalInfo() {
        val hasContent = binding.additionalInfoContainer.childViews
            .any { view -> view.isVisibleView() }
        if (hasContent && additionalInfoSubject.value == false) {
            additionalInfoSubject.onNext(true)
        } else if (additionalInfoSubject.value == true) {
            additionalInfoSubject.onNext(false)
        }
    }

    /**
     * The picker is shown only when the activity is resumed, because committing a DialogFragment
     * after state is saved can throw; a call in any other state is dropped. A null selection from
     * the picker is ignored.
     */
    override fun showSplitModePicker() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            SplitModePickerDialog
                .newInstance { type ->
                    type?.let(presenter::onSplitModeSelected)
                }.show(supportFragmentManager, "SplitModePickerDialog")
        }
    }

    override fun showSplitCustomPicker() {
        BillSplitCustomFragment.newInstance().show(supportFragmentManager, "BillSplitCustomFragment")
    }

    /**
     * The cancel callback only reports to analytics; no presenter call is made on cancel.
     */
    override fun showSplitByPercent() {
        BillSplitByPercentFragment.newInstance().run {
            cancelCallback = { AnalyticsManager.onSplitByPercentCancelled() }
            show(supportFragmentManager, "BillSplitByPercentFragment")
        }
    }

    override fun navigateToOrder(
        locationId: String,
        orderId: String,
        tableId: String?,
    ) {
        router.navigate(locationId, tableId, orderId)
    }

    /**
     * The dialog is non-cancelable, so the user can leave it only through the button, which
     * finishes the activity.
     */
    private fun showTabAlreadyClosedDialog() {
        CustomDialog.newInstance(DialogType.DIALOG_TAB_ALREADY_CLOSED).run {
            isCancelable = false
            setButtonOneClickListener { finish() }
            showDialog(this)
        }
    }

    /**
     * Builds one line from table and check. Table "5" with a blank check gives the table text;
     * check "12" with a blank table gives the check text; both give the combined text with the
     * check first; neither clears the line.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setTableAndCheckNumber(
        table: String?,
        check: String?,
    ) = binding.run {
        when {
            !table.isNullOrBlank() || !check.isNullOrBlank() -> {
                when {
                    !table.isNullOrBlank() && check.isNullOrBlank() -> {
                        tableNumberTv.text = getString(R.string.bill_table_number, Placeholder.withTableNumber(table))
                    }

                    !check.isNullOrBlank() && table.isNullOrBlank() -> {
                        tableNumberTv.text = getString(R.string.bill_check_number, Placeholder.withCheckId(check))
                    }

                    else -> {
                        // This branch is reached only when both values are non-blank, so the !!
                        // assertions hold.
                        tableNumberTv.text = getString(
                            R.string.bill_check_and_table_number,
                            Placeholder.withCheckId(check!!),
                            Placeholder.withTableNumber(table!!),
                        )
                    }
                }
            }

            else -> tableNumberTv.text =
                null
        }
        // Visibility follows the final text, so the cleared case hides the view.
        tableNumberTv.setVisible(tableNumberTv.text.isNotBlank())
    }

    /**
     * Shows the panel only when asked to and when at least one child is visible. The transition
     * runs only when that result differs from the current visibility, so repeated emissions of the
     * same value do not animate again.
     */
    private fun setAdditionalInfoVisible(visible: Boolean) = with(binding) {
        val hasAdditionalInfo = visible && additionalInfoContainer.childViews.any { it.isVisibleView() }
        if (hasAdditionalInfo != additionalInfoContainer.isVisibleView()) {
            // The container's children and the two header text views are excluded from the
            // AutoTransition, so only the rest of the layout animates the change.
            TransitionManager.beginDelayedTransition(
                rootLayout,
                AutoTransition().apply {
                    excludeChildren(additionalInfoContainer, true)
                    excludeTarget(locationNameTv, true)
                    excludeTarget(tableNumberTv, true)
                },
            )
            contentOverlay.setVisible(hasAdditionalInfo)
            additionalInfoContainer.setVisible(hasAdditionalInfo)
        }
    }

    @Synchronized
    private fun setLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            val dialog = loadingDialog.get()
                ?: uiLoadingManager.createLoadingDialog(
                    R.string.bill_loading,
                    cancelable = false,
                )
            if (!dialog.isShowing) {
                dialog.show()
            }
            loadingDialog.set(dialog)
        } else loadingDialog.getAndSet(null)?.dismiss()
        // A finished load also stops any pull-to-refresh spinner the user started.
        if (!isLoading && swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        // Returns Unit from the with block, whose last statement would otherwise be the if.
        Unit
    }

    /**
     * A blank name clears and hides the view, so no empty row is left in the header.
     */
    private fun setLocationName(name: String) {
        binding.run {
            when {
                name.isBlank() -> {
                    locationNameTv.text = null
                    locationNameTv.setVisible(false)
                }

                else -> {
                    locationNameTv.text = name
                    locationNameTv.setVisible(true)
                }
            }
        }
    }

    /**
     * Pull-to-refresh is enabled only on MAIN and SPLIT_BY_ITEM; MAIN gets the menu icon and every
     * other screen gets the back icon.
     */
    private fun updateScreen(screen: BillContract.BillScreen) {
        binding.run {
            swipeRefreshLayout.isEnabled = screen == BillContract.BillScreen.MAIN || screen == BillContract.BillScreen.SPLIT_BY_ITEM
            toolbar.navigationIcon = uiDecorator.tintNavigationIcon(
                if (screen == BillContract.BillScreen.MAIN)
                    resourceManager.getDrawable(R.drawable.navigation_menu)
                else
                    resourceManager.getDrawable(R.drawable.navigation_back),
            )
        }

        when (screen) {
            BillContract.BillScreen.MAIN -> {
                // The ViewBillFragment tag separates a first MAIN load, which goes to
                // onBillMainLoaded, from a return to a bill that is already added, which goes to
                // onMainShown.
                if (supportFragmentManager.findFragmentByTag("ViewBillFragment") == null) {
                    router.onBillMainLoaded()
                } else {
                    router.onMainShown()
                }
            }

            BillContract.BillScreen.CHECKOUT -> {
                router.onCheckoutShown()
            }

            BillContract.BillScreen.SPLIT_BY_ITEM -> {
                router.onSplitByItemShown()
            }

            // UNDEFINED closes the screen; any other value only updates the toolbar and the
            // refresh state.
            BillContract.BillScreen.UNDEFINED -> {
                finish()
            }

            else -> {}
        }
    }
    /**
     * Holds the loading dialog currently owned by setLoading, or null; onDestroy empties it.
     */
    private var loadingDialog: AtomicReference<Dialog?> = AtomicReference(null)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence over the intent extras, so a recreated activity reads from
        // the bundle. From API 34 the type-checked getSerializable is used; below that, an as?
        // cast yields null for any other type.
        val orderId: String? = (savedInstanceState ?: intent.extras)?.getString(ORDER_ID_KEY)
        val order: OrderV4? = (savedInstanceState ?: intent.extras)?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 34) {
                bundle.getSerializable(ORDER_KEY, OrderV4::class.java)
            } else {
                bundle.getSerializable(ORDER_KEY) as? OrderV4
            }
        }
        when {
            // A full order wins over an ID. With neither, the activity finishes and returns before
            // the back callback is registered.
            order != null -> presenter.loadOrder(order)
            orderId.isNullOrBlank() -> {
                finish()
                return
            }
            else -> presenter.loadLocationOrder(orderId)
        }
        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        // Dismisses any loading dialog before the window goes away, and clears the subscriptions
        // so no stream writes into destroyed views; clear leaves the CompositeDisposable reusable.
        loadingDialog.getAndSet(null)?.dismiss()
        disposables.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the bundle; onCreate reads ORDER_ID_KEY and
        // ORDER_KEY from that same bundle on recreation.
        presenter.saveState(outState)
    }

    /**
     * Unlike onCreate, an order ID here wins over a full order; an intent with neither is ignored,
     * and the current order stays loaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val order = if (Build.VERSION.SDK_INT >= 34) {
            intent.getSerializableExtra(ORDER_KEY, OrderV4::class.java)
        } else {
            intent.getSerializableExtra(ORDER_KEY) as? OrderV4
        }
        val orderId = intent.getStringExtra(ORDER_ID_KEY)
        when {
            !orderId.isNullOrBlank() -> presenter.loadLocationOrder(orderId)
            order != null -> presenter.loadOrder(order)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()

        presenter.onPause()
    }

    override fun onScreenTitleChanged(fragmentTitle: String?) {
        binding.toolbarTitleTv.text = fragmentTitle
    }

    /**
     * Wraps the confirm dialog in a Single: the first button emits true and the second emits
     * false. Disposing before a choice dismisses the dialog if it is still added. subscribeOn the
     * main thread makes the dialog get built and shown on the UI thread, whatever thread
     * subscribes.
     */
    override fun showOttStartDialog(locationTitle: String): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            CustomDialog.newInstance(
                DialogType.DIALOG_CONFIRM_OTT_START,
                getString(R.string.bill_confirm_ott_start, Placeholder.withLocation(locationTitle)),
            ).run {
                setButtonOneClickListener { emitter.onSuccess(true) }
                setButtonTwoClickListener { emitter.onSuccess(false) }
                emitter.setCancellable {
                    if (isAdded) {
                        dismiss()
                    }
                }

                isCancelable = false
                showDialog(this)
            }
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * The amount shown is always zero, formatted with the config's currency settings.
     */
    @SuppressLint("StringFormatInvalid")
    override fun showGiftCardNoBalanceDialog() {
        showDialog(
            CustomDialog.newInstance(
                DialogType.DIALOG_GIFTCARD_NO_BALANCE,
                getString(
                    R.string.bill_giftcard_no_balance,
                    Placeholder.withAmount(CurrencyFormatter.formatAmountForConfig(configDataManager, 0.0)),
                ),
            ),
        )
    }

    /**
     * The dialog's button finishes the activity; showRestError instead hands the dialog to the
     * router and sets no listener here.
     */
    override fun showErrorDialog(message: String) {
        CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message).run {
            isCancelable = false
            setButtonOneClickListener { finish() }
            showDialog(this)
        }
    }

    override fun showRestError(message: String) {
        CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message).run {
            isCancelable = false
            router.showRestErrorDialog(this)
        }
    }

    override fun onBillUpdated() {}

    /**
     * The callback is enabled from creation, so every back press reaches this handler. An open
     * panel closes; a closed panel on an order that is not open shows a leave prompt; otherwise
     * the press is consumed with no action.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                additionalInfoSubject.value == true -> toggleAdditionalInfo()
                !presenter.isOpen -> handleLeaveTab()
            }
        }
    }

    /**
     * An empty tab shows the empty-tab prompt, a tab with items shows the balance prompt,
     * and any other mix shows the secondary prompt.
     */
    private fun handleLeaveTab() {
        // For an order that is not a tab, the secondary prompt is shown whether or not the order
        // is empty.
        val isEmpty = presenter.isOrderEmpty
        val isTab = presenter.isTabOrder
        when {
            isEmpty && isTab -> showEmptyLeaveTabPrompt()
            !isEmpty && isTab -> showLeaveTabPrompt()
            else -> showSecondaryLeavePrompt()
        }
    }

    /**
     * Shows the amount due. The first button asks the presenter to close the tab, and the second
     * finishes the activity and leaves the tab open. The shown event is logged before the dialog
     * is displayed.
     */
    private fun showLeaveTabPrompt() {
        val dialog = CustomDialog.newInstance(
            DialogType.DIALOG_PROMPT_PRIMARY_LEAVE_TAB,
            getString(
                R.string.bill_leave_tab_balance,
                Placeholder.withTotal(CurrencyFormatter.formatAmountForConfig(configDataManager, presenter.amountDue)),
            ),
        )
        dialog.setButtonOneClickListener {
            presenter.onCloseTabPromptCloseChosen()
            AnalyticsManager.onCloseTabPromptCloseChosen()
        }
        dialog.setButtonTwoClickListener {
            finish()
            AnalyticsManager.onCloseTabPromptKeepChosen()
        }
        AnalyticsManager.onCloseTabPromptShown()
        DialogUtils.showDialogSafely(dialog, supportFragmentManager)
    }

    /**
     * Button roles are swapped from showLeaveTabPrompt: here the first button finishes the
     * activity and the second keeps the tab through the presenter.
     */
    private fun showEmptyLeaveTabPrompt() {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_PROMPT_PRIMARY_LEAVE_TAB_EMPTY)
        dialog.setButtonOneClickListener {
            finish()
            AnalyticsManager.onCloseEmptyTabPromptCloseChosen()
        }
        dialog.setButtonTwoClickListener {
            presenter.onCloseEmptyTabPromptKeepChosen()
            AnalyticsManager.onCloseEmptyTabPromptKeepChosen()
        }
        AnalyticsManager.onCloseEmptyTabPromptShown()
        DialogUtils.showDialogSafely(dialog, supportFragmentManager)
    }

    /**
     * The first button checks the user out through the presenter; the second only finishes the
     * activity.
     */
    private fun showSecondaryLeavePrompt() {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_PROMPT_SECONDARY_LEAVE_TAB)
        dialog.setButtonOneClickListener {
            AnalyticsManager.onOrderSummaryDoneLeaveTapped()
            presenter.onUserCheckedOut()
        }
        dialog.setButtonTwoClickListener {
            finish()
        }
        DialogUtils.showDialogSafely(dialog, supportFragmentManager)
    }
}
