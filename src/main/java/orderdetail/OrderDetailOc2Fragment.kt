/*
 * Shows the details of one order: the fragment reads an order id and an Action from its arguments,
 * passes them to the presenter, then binds the presenter's streams onto the DetailsBinding views.
 * Those streams carry the order, its location, two item lists, an action-allowed flag and a
 * loading state. Each stream is subscribed on the main thread in onViewReady and handed to
 * addDisposable, and any stream error goes to handleError, which shows an error dialog and leaves
 * the screen once it is confirmed. The submit button opens an email-entry dialog whose confirmed
 * value goes to presenter.cancelItem. The loading dialog exists only between onViewReady and
 * onDestroyView.
 */
package orderdetail

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.injection.EnterFieldDialogFragment
import app.disposable.setVisible
import app.disposable.subscribeOnMainWithHandlers as subscribeCompletableOnMainWithError
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.inject.factory.ProgressDialogHelper
import app.orderdetails.OrderDetailsItem
import app.orderitems.OrderItemAdapter
import app.placeholders.Placeholder
import app.rx.errors.WidgetUtils
import android.util.Patterns
import app.ui.binding.DetailsBinding
import app.util2.SystemUiHelper as DialogHelper
import app.util2.DateUtils
import app.util2.loadImage
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import dialog.CustomDialog
import dialog.DialogType
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui.dialog.PepperProgressDialog as LoadingDialog

/**
 * The fragment is also its own MVP view: getMvpView returns this instance to the base class.
 */
@AndroidEntryPoint
@SuppressLint("StringFormatInvalid")
class OrderDetailOc2Fragment
    : HiltFragmentBase<OrderDetailContract.OrderDetailView, OrderDetailContract.OrderDetailPresenter, DetailsBinding>(), OrderDetailContract.OrderDetailView {

    @Inject
    lateinit var loadingManager: ProgressDialogHelper
    // Created in onViewReady and set back to null in onDestroyView, so the ?. calls on it do
    // nothing before creation or after the view is gone.
    private var loadingDialog: LoadingDialog? = null

    // Both adapters are built the same way and only on first access; the first lists order items,
    // the second lists slot items.
    private val itemsAdapter: OrderItemAdapter by lazy { OrderItemAdapter(uiDecorator) }
    private val slotsAdapter: OrderItemAdapter by lazy { OrderItemAdapter(uiDecorator) }

    private val TAG = "OrderDetailOC2Fragment"

    override fun getScreenName(): String = TAG

    // A single space is shown until bindOrder replaces it with the order title.
    private var activityTitle: String = " "

    override fun getActivityTitle(): String = activityTitle

    companion object {
        /**
         * Both keys must match the reads in onViewReady, or the screen closes at once for lack of
         * arguments.
         */
        const val ORDER_ID_KEY = "ARG_ORDER_ID"
        const val ORDER_ACTION_KEY = "ARG_ORDER_ACTION"
        /**
         * The Action is stored with putSerializable, so it is read back as a Serializable and cast
         * in onViewReady.
         */
        @JvmStatic
        fun create(
            id: String,
            action: Action
        ) = OrderDetailOc2Fragment().also {
            val args = Bundle().apply {
                putString(ORDER_ID_KEY, id)
                putSerializable(ORDER_ACTION_KEY, action)
            }
            it.arguments = args
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DetailsBinding =
        DetailsBinding::inflate

    override fun getMvpView(): OrderDetailContract.OrderDetailView {
        return this
    }

    /**
     * Handle general error
     */
    override fun showError(t: Throwable) {
        // Uses the default closeScreen = true, so a general presenter error closes the screen
        // after the alert is confirmed.
        handleError(t)
    }

    /**
     * Passes order items to the items adapter
     */
    private fun submitOrderItems(list: List<OrderDetailsItem>) {
        itemsAdapter.updateItems(list)
    }

    /**
     * Passes order slot items to the slots adapter
     */
    private fun submitOrderSlots(list: List<OrderDetailsItem>) {
        slotsAdapter.updateItems(list)
    }


    /**
     * Shows ResendReceiptConfirmationDialog.
     */
    fun showResendDialog() {
        EnterFieldDialogFragment.newInstance(
            getString(R.string.resend_receipt_title),
            getString(R.string.resend_receipt_message),
            getString(R.string.resend_receipt_hint),
            presenter.orderId,
            listOf("emailAddress"),
            getString(R.string.resend_receipt_positive),
            getString(R.string.resend_receipt_negative),
            object : EnterFieldDialogFragment.ConfirmListener {
                override fun onDismiss() {
                    // nothing to do on dismiss
                }

                // The confirmed text goes straight to resendReceipt, and dismissing does nothing.
                override fun onConfirm(input: String) = resendReceipt(input)
            },
            { value: String? -> !value.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches() },
            getString(R.string.resend_receipt_error)
        )
            .show(childFragmentManager, "ResendReceiptConfirmationDialog")

    }

    /**
     * Resend receipt
     *
     * @param userEmail inputted email address
     */
    private fun resendReceipt(userEmail: String) {
        // The entered email goes to presenter.cancelItem. On completion a success dialog is shown;
        // on error closeScreen is false, so the user stays on the screen and can try again.
        addDisposable(presenter.cancelItem(userEmail)
            .subscribeCompletableOnMainWithError(
                {
                    DialogHelper.showDialogSafely(
                        CustomDialog.newInstance(
                            DialogType.DIALOG_RESEND_RECEIPT_SUCCESS,
                            getString(R.string.resend_receipt_success)
                        ),
                        childFragmentManager
                    )
                },
                { handleError(it, false) }
            ))
    }

    /**
     * Handle errors
     * Show error alert dialog
     * @param throwable received error
     * @param closeScreen if the screen is closed when the alert is confirmed
     */
    private fun handleError(throwable: Throwable, closeScreen: Boolean = true) {
        // Errors without a message fall back to the generic error string.
        val errorMessage = throwable.message
            ?: resourceManager.getString(R.string.error_generic)
        showErrorDialog(
            errorMessage,
            {
                // The screen is left only when closeScreen is true; otherwise confirming the alert
                // just closes it.
                if (closeScreen) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    /**
     * Binds location data
     */
    private fun Location.bindLocation(): Unit =
        binding.run {
            /**
             * Bind location image
             */
            val imageUrl = mainImageUrl
            // A null or blank URL uses the same mipmap that serves as the load-error fallback, so
            // the hero image always has a drawable.
            if (!imageUrl.isNullOrBlank()) {
                heroImage.loadImage(
                    url = mainImageUrl,
                    errorDrawable = resourceManager.getMipmapByName("alert_background")
                )
            } else {
                heroImage.setImageDrawable(
                    resourceManager.getMipmapByName("alert_background")
                )

            }

            // The title view is made visible on every location emission and shows the location's
            // title.
            titleText.run {
                setVisible(true)
                text = this@bindLocation.title
            }

        }


    /**
     * Binds order data
     */
    private fun OrderV4.bindOrder(): Unit =
        binding.run {
            /**
             * Bind order creation date
             */
            subtitleText.setText(createdAt?.let { DateUtils.formatFullDateTime(it, resources) })
            /**
             * Bind order slot
             */
            val table = deliveryLocation
            // The footnote is shown when a delivery location, a time slot or both exist, and is
            // hidden when neither does.
            val slot = orderTimeSlot
            footnoteText.run {
                setVisible(table != null || slot != null)
                text =
                    buildString {
                        if (table != null) {
                            append(
                                getString(
                                    R.string.orderbooking_header_orderNumber,
                                    Placeholder.withTableNumber(table)
                                )
                            )
                        }
                        if (slot != null) {
                            // Here isNotBlank checks the StringBuilder of buildString, so the
                            // newline is added only when the table line was already written. For
                            // example, table plus slot gives "table line\nslot line", while slot
                            // alone gives no leading newline.
                            if (isNotBlank()) {
                                append("\n")
                            }
                            // Start and end times are formatted separately and filled into the
                            // slot string's placeholders.
                            append(
                                getString(
                                    R.string.orderbooking_button_slot,
                                    Placeholder.withStartTime(
                                        DateUtils.formatTime(slot.start, resourceManager, false)
                                    ),
                                    Placeholder.withEndTime(
                                        DateUtils.formatTime(slot.end, resourceManager, false)
                                    )
                                )
                            )
                        }
                    }
            }
        }.also {
            // Runs after the views are bound, building the title from the order id.
            activityTitle =
                getString(
                    R.string.order_title,
                    Placeholder.withOrderNumber(
                        id.toString()
                    )
                )
            // Called after activityTitle is set, so any later read of getActivityTitle returns the
            // order title.
            updateActivityTitle()
        }


    override fun onViewReady() {
        // From API 34 the typed getSerializable is used; older versions use the untyped call with
        // as?, which gives null when the value is not an Action.
        val orderAction: Action? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 34) {
                args.getSerializable(ORDER_ACTION_KEY, Action::class.java)
            } else {
                args.getSerializable(ORDER_ACTION_KEY) as? Action
            }
        }
        val orderId: String? = arguments?.getString(ORDER_ID_KEY)
        // A missing Action or a null or blank id closes the screen and returns before the
        // presenter is started or any stream is subscribed.
        if (orderAction == null || orderId.isNullOrBlank()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        // The presenter is started before any of the observe streams below are subscribed.
        presenter.performAction(orderId, orderAction)

        binding.run {
            with(WidgetUtils) {
                scrollView.applyBottomInsets()
                submitButton.applyBottomInsets(false)
            }
            uiDecorator.styleCard(infoCard)
            uiDecorator.styleCard(topCard)
            uiDecorator.styleCard(bottomCard)
            uiDecorator.styleText(titleText)
            uiDecorator.styleText(subtitleText)
            uiDecorator.styleText(footnoteText)
            uiDecorator.styleButton(submitButton)
            // The button starts hidden and is shown only when observeActionAllowed emits true.
            submitButton.setVisible(false)
            // Both adapters are attached here, before the item streams can emit into them.
            listOne.adapter = itemsAdapter
            listTwo.adapter = slotsAdapter
            submitButton.setOnClickListener { showResendDialog() }
        }
        // Created before the loading stream is subscribed, so that stream's show and dismiss calls
        // have a dialog to act on.
        loadingDialog = loadingManager.createProgressDialog(R.string.common_loading)

        // The submit button's visibility follows each emitted flag.
        addDisposable(
            presenter.observeActionAllowed()
                .subscribeObservableOnMainWithError(
                    { visible: Boolean -> binding.submitButton.setVisible(visible) },
                    { handleError(it) }
                ))

        addDisposable(
            presenter.observeOrder()
                .subscribeObservableOnMainWithError(
                    { order: OrderV4 -> order.bindOrder() },
                    { handleError(it) }
                ))

        addDisposable(
            presenter.observeLocation()
                .subscribeObservableOnMainWithError(
                    { location -> location.bindLocation() },
                    { handleError(it) }
                ))

        // Lists from observeAddresses fill the first adapter.
        addDisposable(
            presenter.observeAddresses()
                .subscribeObservableOnMainWithError(
                    { list -> submitOrderItems(list) },
                    { handleError(it) }
                ))

        // Lists from observeSavedAddresses fill the second adapter.
        addDisposable(
            presenter.observeSavedAddresses()
                .subscribeObservableOnMainWithError(
                    { list -> submitOrderSlots(list) },
                    { handleError(it) }
                ))

        // Shows the loading dialog at once, hides it only after a short delay
        addDisposable(
            presenter.observeLoading()
                .switchMap { loading: Boolean ->
                    if (loading) {
                        // A true value passes through at once. Because switchMap drops the
                        // previous inner stream, a true also cancels a pending 200 ms timer.
                        Observable.just(loading)
                    } else {
                        // A false value is delayed by 200 ms. The sequence true, false, true
                        // within 200 ms never dismisses the dialog, and distinctUntilChanged then
                        // drops the repeated true.
                        Observable.timer(200L, TimeUnit.MILLISECONDS)
                            .map { loading }
                    }
                }
                .distinctUntilChanged()
                .subscribeObservableOnMainNext { running ->
                    if (running == true) {
                        // Only an explicit true shows the dialog; anything else dismisses it.
                        loadingDialog?.show()
                    } else {
                        loadingDialog?.dismiss()
                    }
                }
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed with the view and its reference is cleared; onViewReady creates
        // a new one the next time the view is built.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

}
