/*
 * Runs a Google Pay checkout. It builds the request JSON, opens the Google Pay sheet through
 * AutoResolveHelper, and waits for the outcome to come back as an activity-result event on the
 * EventBus. startPayment claims a single pending emitter slot when it is subscribed.
 * onActivityResult then completes or fails that emitter and frees the slot. A successful
 * PaymentData is handed to the tokenizer for the gateway payment. The manager listens on the bus
 * from the activity's onCreate until its onDestroy.
 */
package com.elnono.payments.base.gpay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import app.inject.factory.ConfigDataManager
import dagger.Lazy
import pepper.results.PepperResults as AppEvents
import app.googlepay.payment.GooglePayTokenizer
import gpay.GooglePayHelper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.disposable.toCents
import scopes.PerDialog
import tasks.toSingle
import tokenization.TokenizationSpecificationProvider
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.util.UUID

@PerDialog
class GooglePayManager @Inject constructor(
    private val configDataManager: ConfigDataManager,
    private val activity: FragmentActivity,
    private val eventBus: EventBus,
    googleToGatewayMapperLazy: Lazy<GooglePayTokenizer>,
    tokenizationSpecificationProviderLazy: Lazy<TokenizationSpecificationProvider>
) {
    companion object {
        /**
         * The same code is passed to resolveTask and checked in onActivityResult, so results
         * carrying any other request code are ignored.
         */
        const val REQUEST_CODE = 401
    }

    private val gatewayMapperLazy = lazy { googleToGatewayMapperLazy.get() }
    private val tokenizationSpecLazy = lazy { tokenizationSpecificationProviderLazy.get() }

    // Environment 1 is production, 3 is test
    private val paymentsClient: PaymentsClient = run {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(if (configDataManager.isProduction()) 1 else 3)
            .build()

        Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * A non-null value means a payment sheet has been claimed and is awaiting its result. It is
     * written under this object's monitor, both in the Single.create block and in clearEmitter.
     */
    private var emitterRef: WeakReference<SingleEmitter<PaymentData>>? = null

    init {
        // Receives activity results through the event bus while the activity is alive
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                eventBus.register(this@GooglePayManager)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                eventBus.unregister(this@GooglePayManager)
                // Removing the observer stops the lifecycle from keeping this manager reachable
                // after the activity is destroyed.
                activity.lifecycle.removeObserver(this)
            }
        }
        // With Main.immediate the observer is added synchronously when already on the main thread.
        // A lifecycle replays onCreate to a newly added observer, so registration still happens if
        // the activity is already created.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            activity.lifecycle.addObserver(lifecycleObserver)
        }
    }

    private val gatewayMapper: GooglePayTokenizer
        get() = gatewayMapperLazy.value

    private val tokenizationSpecificationProvider: TokenizationSpecificationProvider
        get() = tokenizationSpecLazy.value

    data class GooglePayPaymentResult(
        val id: String,
        val data: GooglePayResultData,
        val cardNetwork: String,
        val cardDetails: String
    )

    data class GooglePayResultData(
        val token: String?,
        val wallet: Map<String, Any>?
    )

    private fun requestGatewayPayment(
        id: String,
        amount: Long,
        paymentData: PaymentData
    ): Single<GooglePayPaymentResult> {
        return gatewayMapper.requestPayment(id, amount, paymentData)
    }

    fun isReadyToPay(): Single<Boolean> {
        val request =IsReadyToPayRequest.fromJson(
            GooglePayHelper.buildIsReadyToPayRequest(configDataManager).toString()
        )

       return paymentsClient.isReadyToPay(request).toSingle()
    }

    @Subscribe
    fun onActivityResult(result: AppEvents.ActivityResult) {
        // Returning here leaves the pending emitter untouched, so an unrelated result cannot end a
        // payment.
        if (result.requestCode != REQUEST_CODE) return

        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Both the intent and the parsed PaymentData are asserted non-null on the success
                // path.
                emitterRef?.get()?.onSuccess(PaymentData.getFromIntent(result.data!!)!!)
            }
            Activity.RESULT_CANCELED -> {
                emitterRef?.get()?.onError(PaymentCanceledException())
            }
            AutoResolveHelper.RESULT_ERROR -> {
                // If no status can be read, the message shows "null" as the error code.
                val status = AutoResolveHelper.getStatusFromIntent(result.data)
                emitterRef?.get()?.onError(
                    RuntimeException("Payment Error\n Error Code: ${status?.statusCode}")
                )

            }
            else -> {
                emitterRef?.get()?.onError(
                    RuntimeException("An error occurred while processing your request. Please try again later.")
                )
            }
        }.also {
            // This runs after every branch, so the slot is freed even when the weak emitter has
            // already been collected.
            clearEmitter()
        }
    }

    fun requestPaymentAmount(amount: Double): Single<GooglePayPaymentResult> {
        // The conversion to a Long amount happens here, because startPayment and the request
        // builder work only with that integer amount.
        val amountInCents = amount.toCents()
        return startPayment(amountInCents)
    }

    fun startPayment(amount: Long): Single<GooglePayPaymentResult> {
        if (emitterRef != null) {
            return Single.error(
                RuntimeException("Payment already in progress")
            )
        }
        // The id is created once per startPayment call, so resubscribing the returned Single
        // reuses the same id.
        val id: String = UUID.randomUUID().toString()
        // fromCallable defers building the request until subscription, which is also when the slot
        // is claimed.
        return Single.fromCallable {
            GooglePayHelper.buildPaymentDataRequest(
                amount,
                configDataManager,
                tokenizationSpecificationProvider
            )
        }
            .map { PaymentDataRequest.fromJson(it.toString()) }
            .flatMap { paymentDataRequest ->
                Single.create<PaymentData> { emitter ->
                    // The pending slot is claimed at subscription, so only one payment sheet opens.
                    val claimed = synchronized(this@GooglePayManager) {
                        if (emitterRef != null) {
                            false
                        } else {
                            emitterRef = WeakReference(emitter)
                            true
                        }
                    }
                    if (!claimed) {
                        emitter.onError(RuntimeException("Payment already in progress"))
                        return@create
                    }
                    // The sheet's result returns through onActivityResult with REQUEST_CODE, which
                    // then completes this emitter.
                    AutoResolveHelper.resolveTask(
                        paymentsClient.loadPaymentData(paymentDataRequest),
                        activity,
                        REQUEST_CODE
                    )
                    // Disposing the subscriber frees the slot, so a later startPayment is not
                    // rejected as already in progress.
                    emitter.setCancellable { clearEmitter() }
                }
            }
            .flatMap { paymentData -> requestGatewayPayment(id, amount, paymentData) }
    }

    @Synchronized
    private fun clearEmitter() {
        emitterRef?.clear()
        emitterRef = null
    }

    /**
     * A distinct type lets callers tell a user cancellation apart from the RuntimeException
     * failures.
     */
    class PaymentCanceledException : RuntimeException("Payment Canceled")


}
