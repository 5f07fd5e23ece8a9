package com.elnono.tenants.tenantname.features.bill.model

import android.content.Context
import app.checkout.CheckoutTotals
import app.checkout2.CheckoutPaymentInfo
import app.disposable.Optional
import app.disposable.wrapNullable
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.ThreeDSResult
import com.dorvono.peppersdk.model.order.ThreeDSSource
import com.dorvono.peppersdk.model.settings.PayAtTableSettings
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import ordering.journey.OrderJourney
import payment.api.OrderApi
import kotlin.math.abs
import ui.dialog.PepperProgressDialog

/**
 * Holds no per-screen state of its own, only the context and a provider for the order API, so one
 * instance can be shared.
 */
@Singleton
class BillUseCase @Inject constructor(
    private val context: Context,
    private val orderApi: Provider<OrderApi>
) {

    data class PaymentParams(
        val toPay: Double,
        val tip: Double,
        val cardId: String,
        val locationId: String,
        val cvv: String?,
        val apiVersion: String? = null,
        val saveCard: Boolean? = null,
        val threeDsSource: ThreeDSSource? = null,
        val adjustments: List<OrderRequestAdjustment>? = null,
        val paymentBlocks: List<OrderPaymentBlock>? = null,
        val nonce: String? = null
    )

    /**
     * Returns the order's delivery location only for TABLE orders whose retrieval mode is TABLE or
     * BOTH. Every other case, or a null location, gives empty.
     */
    internal object OrderBillSelector : Function2<OrderV4, PayAtTableSettings.RetrievalMode, Optional<Location>> {
        override fun invoke(order: OrderV4, billRetrievalBy: PayAtTableSettings.RetrievalMode): Optional<Location> {
            return if (order.scenario == OrderJourney.TABLE)
                if (billRetrievalBy == PayAtTableSettings.RetrievalMode.TABLE || billRetrievalBy == PayAtTableSettings.RetrievalMode.BOTH)
                    order.deliveryLocation.wrapNullable()
                else
                    Optional.empty()
            else
                Optional.empty()
        }
    }

    /**
     * Same rule as OrderBillSelector, but keyed on CHECK or BOTH, and yields the order's checkId.
     */
    internal object PaymentBillSelector : Function2<OrderV4, PayAtTableSettings.RetrievalMode, Optional<String>> {
        override fun invoke(order: OrderV4, billRetrievalBy: PayAtTableSettings.RetrievalMode): Optional<String> {
            return if (order.scenario == OrderJourney.TABLE)
                if (billRetrievalBy == PayAtTableSettings.RetrievalMode.CHECK || billRetrievalBy == PayAtTableSettings.RetrievalMode.BOTH)
                    order.checkId.wrapNullable()
                else
                    Optional.empty()
            else
                Optional.empty()
        }
    }

    internal object LocationIdSelector : Function1<Location, String> {
        override fun invoke(location: Location): String {
            return location.id
        }
    }

    class ErrorFallback(
        private val threeDsResult: ThreeDSResult?,
        private val useCase: BillUseCase,
        private val params: PaymentParams,
        private val paymentResult: GooglePayManager.PaymentResult,
        private val threeDsSource: ThreeDSSource?,
        private val progressDialog: PepperProgressDialog
    ) : Function1<Throwable, SingleSource<out CheckoutPaymentInfo>> {
        override fun invoke(error: Throwable): SingleSource<out CheckoutPaymentInfo> {
            // Only taken when no 3DS result was passed in. If the error carries no additionalData,
            // the order is resubmitted with an empty map.
            return if (error is RestError && error.errorCode == "E-ORD-0354" && threeDsResult == null) {
                useCase.orderApi
                    .get()
                    .submitOrder(
                        error.additionalData
                            ?: emptyMap(),
                    )
                    .flatMap(
                        FallbackPaymentSource(useCase, params, paymentResult, threeDsSource, progressDialog, error),
                    )
            } else if (error is RestError && error.errorCode == "E-ORD-0298" &&
                (params.adjustments?.isEmpty() != false && params.paymentBlocks?.isEmpty() != false)
            ) run {
                // A missing key becomes the string "null", which fails to parse. Such a value, or
                // any non-numeric one, yields null here.
                val paymentError = error.additionalData?.get("paymentError")
                    .toString()
                    .toDoubleOrNull()
                val balanceBefore = error.additionalData?.get("balanceBefore")
                    .toString()
                    .toDoubleOrNull()

                // If either value is missing or unparsable, the original error is passed on
                // unchanged.
                if (paymentError != null && balanceBefore != null) {
                    val message = error.message ?: useCase.context.getString(R.string.v6)
                    // Example: with toPay 20.0 and paymentError -5.0, the amount passed is 5.0 and
                    // the last argument is 20.0 - 5.0 = 15.0.
                    Single.error<CheckoutPaymentInfo>(
                        JourneyError.OverpaymentError(
                            message,
                            abs(paymentError),
                            balanceBefore,
                            params.toPay - abs(paymentError)
                        )
                    )
                } else
                    Single.error<CheckoutPaymentInfo>(error)
            } else {
                // Any other error is passed through untouched.
                Single.error<CheckoutPaymentInfo>(error)
            }
        }
    }

    internal object ToPayValueSelector : Function1<CheckoutTotals, Double> {
        override fun invoke(totals: CheckoutTotals): Double {
            return totals.toPayValue
        }
    }
}
