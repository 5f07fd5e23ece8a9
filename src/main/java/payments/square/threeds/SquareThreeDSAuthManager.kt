/*
 * Obtains a buyer verification token for a card or Google Pay payment and returns it as a
 * ThreeDSSource. Each request opens a Single, stores its emitter in emitterRef and starts
 * BuyerVerification. The activity result arrives over the EventBus, and onActivityResult passes it
 * to BuyerVerification, whose callback completes the stored emitter. Only one request is tracked
 * at a time.
 */
package payments.square.threeds

import app.di.factories.PaymentComponentsFactory
import app.disposable.Optional
import app.disposable.toCents
import app.inject.factory.ConfigDataManager
import app.pepper.helper.PepperSdkHelper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.order.ThreeDSResult
import com.dorvono.peppersdk.model.order.ThreeDSSource
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.api.OrderApi
import pepper.results.PepperResults
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sqip.BuyerAction
import sqip.BuyerVerification
import sqip.BuyerVerificationResult
import sqip.Callback
import sqip.Contact
import sqip.Currency
import sqip.Money
import sqip.SquareIdentifier
import sqip.VerificationParameters

class SquareThreeDSAuthManager(
    paymentSDKHelper: PaymentComponentsFactory,
    private val storageHelper: PepperStorageHelper,
    private val configDataManager: ConfigDataManager,
    private val activity: FragmentActivity,
    private val bus: EventBus,
    private val sdkHelper: PepperSdkHelper,
) : OrderApi {

    /**
     * Held weakly and cleared on destroy, on dispose, or once a result is handled. A new request
     * overwrites any earlier reference.
     */
    private var emitterRef: WeakReference<SingleEmitter<String>>? = null

    /**
     * Created on first use; startVerification and onActivityResult read it before calling
     * BuyerVerification.
     */
    private val paymentSdk by lazy { paymentSDKHelper.create() }

    init {
        // Ties bus registration to the activity's start and stop, so results posted while the
        // activity is stopped are not received; destroy drops any pending emitter.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                bus.register(this@SquareThreeDSAuthManager)
            }

            override fun onStop(owner: LifecycleOwner) {
                bus.unregister(this@SquareThreeDSAuthManager)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                releaseEmitter()
            }
        }

        // Lifecycle observers must be added on the main thread; Main.immediate runs this at once
        // when already there and otherwise posts it.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            activity.lifecycle.addObserver(lifecycleObserver)
        }
    }

    override fun getConfig(): ConfigDataManager.PaymentMethodType {
        return ConfigDataManager.PaymentMethodType.SQUARE
    }

    /**
     * With no logged-in user this returns an empty Optional without verifying; otherwise it loads
     * the payment card and verifies its id.
     */
    override fun createOrder(amount: Double): Single<Optional<ThreeDSSource>> {
        return if (!storageHelper.isLoggedIn) {
            Single.just(Optional.empty())
        } else {
            sdkHelper
                .loadPaymentCard(null)
                .flatMap { card ->
                    Single.create<String> { emitter ->
                        emitterRef = WeakReference(emitter)

                        // Runs after emitterRef is set so the result handler can find this
                        // emitter; an exception from buildParameters is delivered by Single.create
                        // as an error.
                        startVerification(card.id, amount)

                        // Disposing the Single clears the reference, so a result arriving
                        // afterwards is ignored.
                        emitter.setCancellable { releaseEmitter() }
                    }
                }
                .map { result ->
                    Optional.of<ThreeDSSource>(
                        ThreeDSSource.VerificationTokenSource(result),
                    )
                }
        }
    }

    override fun submitOrder(data: Map<String, Any?>): Single<Optional<ThreeDSResult>> = Single.just(Optional.empty())

    override fun createGooglePayOrder(
        amount: Double,
        gPayData: GooglePayManager.GooglePayPaymentResult,
    ): Single<Optional<ThreeDSSource>> {
        val nonce = gPayData.data.token
        // A null or blank Google Pay token yields an empty Optional; otherwise the token itself is
        // verified in place of a card id.
        return if (nonce.isNullOrBlank()) {
            Single.just(Optional.empty())
        } else {
            Single.create<String> { emitter ->
                emitterRef = WeakReference(emitter)

                startVerification(nonce, amount)

                emitter.setCancellable { releaseEmitter() }
            }.map { result ->
                Optional.of<ThreeDSSource>(ThreeDSSource.VerificationTokenSource(result))
            }
        }
    }

    private fun releaseEmitter() {
        emitterRef?.clear()
        emitterRef = null
    }

    @Subscribe
    fun onActivityResult(event: PepperResults.ActivityResult) {
        val emitter = emitterRef?.get()
        // Results with another request code, or arriving after the emitter was released, are
        // dropped.
        if (event.requestCode == 505 && emitter != null) {
            paymentSdk.initializer
            BuyerVerification.handleActivityResult(
                event.data,
                object : Callback<BuyerVerificationResult> {
                    // An error becomes a PepperError carrying the message from the result; a
                    // result that is neither error nor success emits nothing, yet the emitter is
                    // still released.
                    override fun onResult(result: BuyerVerificationResult) {
                        when {
                            result.isError -> emitter.onError(PepperError(result.errorValue.message))
                            result.isSuccess -> emitter.onSuccess(result.successValue.verificationToken)
                        }
                        releaseEmitter()
                    }
                },
            )
        }
    }

    private fun buildParameters(token: String, amount: Double): VerificationParameters {
        // Both lookups throw IllegalArgumentException, which reaches the caller as an error on the
        // Single.
        val user = storageHelper.user ?: throw IllegalArgumentException("User not authorised")
        val locationId =
            configDataManager.squareLocationId ?: throw IllegalArgumentException("Square is misconfigured")

        val contact = Contact
            .Builder()
            .familyName(user.lastName)
            .build(user.firstName)

        // The amount is converted by toCents and narrowed to Int, and the currency is looked up by
        // name with Currency.valueOf.
        return VerificationParameters(
            token,
            BuyerAction.Charge(Money(amount.toCents().toInt(), Currency.valueOf(configDataManager.squareCurrency))),
            SquareIdentifier.LocationToken(locationId),
            contact,
        )
    }

    private fun startVerification(token: String, amount: Double) {
        val params = buildParameters(token, amount)
        // Reading initializer makes the lazy paymentSdk exist before verify starts; 505 must match
        // the code checked in onActivityResult.
        paymentSdk.initializer
        BuyerVerification.verify(activity, params, 505)
    }
}
