/*
 * Shows a placed order's status, items and pickup location. newInstance stores the order in the
 * arguments, and onCreate reads it back and hands it to the presenter. onViewReady styles the
 * views and subscribes to the presenter's order, item and location streams, which drive bindOrder,
 * bindItems and bindLocation. EventBus order events are forwarded to the presenter. The lazy
 * adapter is shared by bindOrder, bindItems and the recycler list.
 */
package activeorder

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentViewActiveOrderOc2Binding
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import app.disposable.setVisible
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.rx.errors.WidgetUtils.applyBottomInsets
import ordering.journey.OrderJourney
import kotlin.jvm.JvmStatic
import androidx.core.graphics.ColorUtils
import app.orderdetails.OrderDetailsFullItem
import app.orderitems.OrderItemAdapter
import javax.inject.Inject
import app.placeholders.Placeholder
import pepper.results.PepperResults as OrderEvents
import app.util2.LocationIntents
import app.util2.loadImage
import org.greenrobot.eventbus.Subscribe

/**
 * Displays active order status
 */
@AndroidEntryPoint
class ActiveOrderOC2Fragment :
    ActiveOrderHiltFragment<
        ActiveOrderContract.ActiveOrderView,
        ActiveOrderContract.ActiveOrderPresenter,
        FragmentViewActiveOrderOc2Binding,
        >(),
    ActiveOrderContract.ActiveOrderView {
    /**
     * ORDER_KEY is both written by newInstance and read by onCreate, so the two must stay in step.
     */
    companion object {
        private const val ORDER_KEY = "order"

        @JvmStatic
        fun newInstance(order: OrderV4) =
            ActiveOrderOC2Fragment().apply {
                // The order travels in the arguments bundle as a Serializable, so OrderV4 must
                // stay serializable.
                arguments =
                    Bundle().apply {
                        putSerializable(ORDER_KEY, order)
                    }
            }
    }

    override fun getScreenName() = "ActiveOrderOC2Fragment"

    @Inject
    internal lateinit var externalLinksUtils: LocationIntents

    override fun getMvpView(): ActiveOrderOC2Fragment = this

    /**
     * Lazy because getString needs an attached context; it is resolved on the first
     * getActivityTitle call.
     */
    private val title by lazy { getString(R.string.activeOrderTitle) }

    override fun getActivityTitle(): String = title

    /**
     * One adapter instance is built on first use and reused: bindOrder toggles its placed state,
     * bindItems feeds it rows, and onViewReady attaches it to the list.
     */
    private val adapter by lazy {
        OrderItemAdapter(uiDecorator)
    }

    /**
     * Both handlers share a name, and EventBus picks between them by parameter type: a full order
     * result goes to showOrderDetails.
     */
    @Subscribe
    fun onOrderUpdated(event: OrderEvents.OrderResult) {
        presenter.showOrderDetails(event.order)
    }

    /**
     * A pending order result goes to showOrderSummary instead.
     */
    @Subscribe
    fun onOrderUpdated(event: OrderEvents.PendingOrderResult) {
        presenter.showOrderSummary(event.pendingOrder)
    }

    /**
     * Falls back to the generic error text when the throwable has no message; dismissing the
     * dialog closes the screen, so an error on any bound stream ends it.
     */
    private fun showError(error: Throwable) {
        showErrorDialog(
            message = error.message ?: resourceManager.getString(R.string.genericError),
            onBtnClickListener = { close() },
        )
    }

    private fun bindLocation(location: Location) {
        binding.run {
            // With a null or blank URL the default image set in onViewReady stays in place.
            if (!location.mainImageUrl.isNullOrBlank()) {
                this.locationIv.loadImage(location.mainImageUrl)
            }
            this.subtitleText.text = location.title
            this.newOrderButton.setVisible(true)
            directionsButton.setOnClickListener { externalLinksUtils.openMapLocation(location) }
            newOrderButton.setOnClickListener { presenter.refreshOrder() }
        }
    }

    private fun bindItems(items: List<OrderDetailsFullItem>) {
        adapter.updateItems(items)
    }

    @SuppressLint("StringFormatInvalid")
    private fun bindOrder(order: OrderV4) {
        binding.run {
            // The scenario picks the footer template and which views show; any other scenario
            // leaves the views untouched.
            when (order.scenario) {
                OrderJourney.TABLE, OrderJourney.ORDER_TO_TABLE -> {
                    // dine-in order
                    adapter.setOrderPlaced(true)
                    // A null or blank check id is passed as an empty string, so a check id of " "
                    // fills the placeholder with "".
                    footerText.text =
                        resourceManager.getString(
                            R.string.tableOrderInfo,
                            Placeholder.withCheckId(
                                order.checkId.takeIf
                                    { !it.isNullOrBlank() }.orEmpty(),
                            ),
                            Placeholder.withOrderNumber(order.id),
                        )
                    // Dine-in orders clear and hide the body text and hide the directions button.
                    bodyTv.text = null
                    bodyTv.setVisible(false)
                    directionsButton.setVisible(false)
                }

                OrderJourney.PREORDER, OrderJourney.TAB -> {
                    // pre/tab order
                    adapter.setOrderPlaced(true)
                    footerText.text =
                        resourceManager.getString(
                            R.string.preOrderInfo,
                            Placeholder.withCheckId(
                                order.checkId.takeIf
                                    {
                                        !it.isNullOrBlank()
                                    }.orEmpty(),
                            ),
                            Placeholder.withOrderNumber(order.id),
                        )
                    // With a time slot, the formatted time is wrapped in the timeslot template,
                    // and a null result becomes "". Without one, the raw result is shown, which
                    // may be null and so clears the text.
                    bodyTv.text =
                        if (order.orderTimeSlot != null) {
                            resourceManager
                                .getString(
                                    R.string.orderTimeslot,
                                    Placeholder.withTimeslot(
                                        PreOrderOC2Helper
                                            .formatOrderTime(order, resourceManager, configDataManager)
                                            .orEmpty(),
                                    ),
                                )
                        } else {
                            PreOrderOC2Helper
                                .formatOrderTime(order, resourceManager, configDataManager)
                        }
                    // Pre-orders and tab orders show the directions button, which bindLocation
                    // wires to the map.
                    directionsButton.setVisible(true)
                }

                else -> {}
            }
        }
    }

    override fun onViewReady() {
        binding.run {
            root.applyBottomInsets()
            // Placeholder image shown until bindLocation loads the location's own image.
            locationIv.setImageDrawable(resourceManager.getMipmapByName("alert_background"))
            uiDecorator.styleCard(cardView)
            uiDecorator.styleText(footerText)
            uiDecorator.styleText(bodyTv)
            uiDecorator.styleButton(directionsButton)
            uiDecorator.styleButton(newOrderButton)
            // An alpha of 178 out of 255 gives the subtitle background about 70% opacity over the
            // image.
            subtitleText.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    uiDecorator.palette().primaryColor(),
                    178,
                ),
            )
            subtitleText.setTextColor(uiDecorator.palette().onPrimaryColor())
            recyclerList.adapter = adapter
        }

        // Errors from each of the three subscriptions go to showError, and each subscription is
        // registered through addDisposable.
        addDisposable(
            presenter.orderStream
                .subscribeObservableOnMainWithError(
                    onNext = this::bindOrder,
                    onError = this::showError,
                ),
        )

        addDisposable(
            presenter.itemsStream
                .subscribeObservableOnMainWithError(
                    onNext = this::bindItems,
                    onError = this::showError,
                ),
        )

        addDisposable(
            presenter.locationStream
                .subscribeObservableOnMainWithError(
                    onNext = this::bindLocation,
                    onError = this::showError,
                ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was not built through newInstance; the presenter
        // then gets no order here.
        arguments?.run {
            val order: OrderV4? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    getSerializable(ORDER_KEY, OrderV4::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(ORDER_KEY) as? OrderV4
                }

            order?.let { presenter.updateOrder(it) }
        }
    }

    override fun close() {
        // The isAdded check covers a close arriving after the fragment has been detached, such as
        // a dialog click.
        if (isAdded) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * The base class calls this to inflate the view binding.
     */
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentViewActiveOrderOc2Binding
        = FragmentViewActiveOrderOc2Binding::inflate
}
